package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Hands on the source's elements whose key (keySelector applied to the element) has not been seen
 * yet, in source order: the first element of each key wins and later ones are skipped.
 */
public final class SelectingIterator extends AbstractIterator {
    public final Iterator source;
    public final Function1 keySelector;
    public final HashSet observed;

    public SelectingIterator(Iterator source, Function1 keySelector) {
        source.getClass();
        keySelector.getClass();
        this.source = source;
        this.keySelector = keySelector;
        this.observed = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (source.hasNext()) {
            Object next = source.next();
            if (observed.add(keySelector.invoke(next))) {
                nextValue = next;
                state = 1;
                return;
            }
        }
        state = 2;
    }
}
