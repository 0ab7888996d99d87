package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Lazy operations on sequences (IteratorProvider): each pass asks the source for a new iterator. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** seed, next(seed), next(next(seed)), ... up to the first null. */
    public static IteratorProvider iterate(Function1 next, Object seed) {
        return () -> new Iterator() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.invoke(value);
                return value;
            }
        };
    }

    /** The last element; an empty sequence throws. */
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

    /** The elements the predicate answers true for. */
    public static IteratorProvider filter(IteratorProvider sequence, Function1 predicate) {
        return () -> new FilterIterator(sequence.iterator(), predicate);
    }

    /** The elements that are not null. */
    public static IteratorProvider filterNotNull(IteratorProvider sequence) {
        return () -> new FilterIterator(sequence.iterator(), element -> element != null);
    }

    /** The elements' strings joined by the separator. */
    public static String join(IteratorProvider sequence, String separator) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            if (!first) {
                builder.append(separator);
            }
            builder.append(iterator.next());
            first = false;
        }
        return builder.toString();
    }

    public static List toList(IteratorProvider sequence) {
        ArrayList list = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            list.add(iterator.next());
        }
        return list;
    }

    private static final class FilterIterator implements Iterator {
        private final Iterator source;
        private final Function1 predicate;
        private Object nextElement;
        private boolean ready;

        FilterIterator(Iterator source, Function1 predicate) {
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public boolean hasNext() {
            while (!ready && source.hasNext()) {
                Object element = source.next();
                if ((Boolean) predicate.invoke(element)) {
                    nextElement = element;
                    ready = true;
                }
            }
            return ready;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            ready = false;
            Object element = nextElement;
            nextElement = null;
            return element;
        }
    }
}
