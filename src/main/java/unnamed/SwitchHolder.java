package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only Set view of an ObjectSet, handed to apply observers. Readers that know the backing
 * set walk set directly. Emptied slots of the backing set hold null, so the view sees every
 * non-null slot.
 */
public final class SwitchHolder extends AbstractSet<Object> {
    public final ObjectSet set;

    public SwitchHolder(ObjectSet set) {
        this.set = set;
    }

    @Override
    public Iterator<Object> iterator() {
        final Object[] elements = this.set.elements;
        return new Iterator<Object>() {
            int next = advance(0);

            private int advance(int from) {
                while (from < elements.length && elements[from] == null) {
                    from++;
                }
                return from;
            }

            @Override
            public boolean hasNext() {
                return next < elements.length;
            }

            @Override
            public Object next() {
                if (next >= elements.length) {
                    throw new NoSuchElementException();
                }
                Object element = elements[next];
                next = advance(next + 1);
                return element;
            }
        };
    }

    @Override
    public int size() {
        int count = 0;
        for (Object element : this.set.elements) {
            if (element != null) {
                count++;
            }
        }
        return count;
    }
}
