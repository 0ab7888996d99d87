package unnamed;

import java.util.Iterator;

/** An iterator over ints: next() boxes the value of nextInt(). */
public abstract class IntIterator implements Iterator {
    public abstract int nextInt();

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }
}
