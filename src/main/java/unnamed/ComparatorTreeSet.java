/*
 * A TreeSet that orders elements by the given comparator, so elements that compare as 0 count as
 * duplicates.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet<T> extends TreeSet<T> {
    public ComparatorTreeSet(Comparator<T> comparator) {
        super(comparator);
    }
}
