package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates a query's results by position (mode 0 from the first, any other mode from the last).
 * A change in the result count while iterating fails the iteration.
 */
public final class ResultIterator implements Iterator {
    public final List results;
    public final byte mode;
    public final int expectedSize;
    public int position;

    public ResultIterator(Object results, byte mode) {
        this.results = (List) results;
        this.mode = mode;
        this.expectedSize = this.results.size();
        this.position = mode == 0 ? 0 : this.expectedSize - 1;
    }

    private void checkUnchanged() {
        if (this.results.size() != this.expectedSize) {
            throw new ConcurrentModificationException("The results changed while they were iterated.");
        }
    }

    @Override
    public boolean hasNext() {
        checkUnchanged();
        return this.mode == 0 ? this.position < this.expectedSize : this.position >= 0;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("No more results at position " + this.position);
        }
        Object item = this.results.get(this.position);
        this.position += this.mode == 0 ? 1 : -1;
        return item;
    }
}
