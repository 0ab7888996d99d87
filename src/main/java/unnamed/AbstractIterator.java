package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator whose subclass computes one element at a time: computeNext stores the element in
 * nextValue and sets state to 1 (ready), or sets state to 2 (done) when there are no more.
 */
public abstract class AbstractIterator<T> implements Iterator<T> {
    /** 0 not computed yet, 1 ready, 2 done, 3 failed while computing. */
    public int state;
    public T nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        switch (state) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                throw new IllegalStateException("The iterator failed while computing the next element");
            default:
                state = 3;
                computeNext();
                return state == 1;
        }
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        T value = nextValue;
        nextValue = null;
        return value;
    }
}
