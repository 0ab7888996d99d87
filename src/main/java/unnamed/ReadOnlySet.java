package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** A set that is only read: its elements, their count, and membership. */
public final class ReadOnlySet {
    public final Set elements;
    public final int count;

    public ReadOnlySet(Set elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
        this.count = this.elements.size();
    }

    public final boolean has(Object element) {
        return elements.contains(element);
    }

    public final boolean isEmpty() {
        return count == 0;
    }
}
