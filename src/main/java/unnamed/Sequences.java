package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Operations on lazy sequences (IteratorProvider): each returns a new sequence over its source
 * except toList, which reads the whole source once.
 */
public final class Sequences {
    private Sequences() {
    }

    public static List toList(IteratorProvider sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** The elements for which predicate returns true. */
    public static FilteredSequence filter(IteratorProvider sequence, Function1 predicate) {
        return new FilteredSequence(sequence, true, predicate);
    }

    /** seed, then next applied to it, and so on until next returns null; empty for a null seed. */
    public static IteratorProvider generate(Function1 next, Object seed) {
        return () -> new Iterator() {
            private Object pending = seed;
            private boolean computed = true;

            @Override
            public boolean hasNext() {
                if (!computed) {
                    pending = next.invoke(pending);
                    computed = true;
                }
                return pending != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                computed = false;
                return pending;
            }
        };
    }

    /** All but the first count elements. */
    public static IteratorProvider drop(IteratorProvider sequence, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return () -> {
            Iterator iterator = sequence.iterator();
            for (int i = 0; i < count && iterator.hasNext(); i++) {
                iterator.next();
            }
            return iterator;
        };
    }

    /** Each element mapped by transform, lazily. */
    public static IteratorProvider transformed(IteratorProvider sequence, Function1 transform) {
        return new TransformedFlow(sequence, transform);
    }

    /** The last element; NoSuchElementException for an empty sequence. */
    public static Object last(IteratorProvider sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }
}
