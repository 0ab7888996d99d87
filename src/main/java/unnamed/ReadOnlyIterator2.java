/*
 * Fetches elements lazily through computeNext, which a subclass fills in by setting nextValue with
 * state 1, or state 2 at the end. State 0 means nothing is fetched, 1 a value is waiting and 2 the
 * iterator is exhausted. Each value is handed out once before state returns to 0.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator2 implements Iterator, ChunkedList {
    public byte state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (state) {
            case 0:
                // Setting 3 before the fetch means a computeNext that throws, or that sets neither
                // 1 nor 2, leaves state 3, which a later hasNext reports as failed.
                state = 3;
                computeNext();
                return state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                ErrorReporter.reportError("hasNext called when the iterator is in the FAILED state.");
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (state) {
            case 1:
                state = 0;
                return nextValue;
            case 2:
                FirestoreErrorMapper.throwNoSuchElement();
                return null;
        }
        state = 3;
        computeNext();
        if (state == 1) {
            state = 0;
            return nextValue;
        } else {
            FirestoreErrorMapper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
