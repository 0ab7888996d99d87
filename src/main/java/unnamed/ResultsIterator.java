package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks query results by position, reading each element from the list as it is reached.
 */
public final class ResultsIterator implements Iterator {
    public final List results;
    public int cursor;

    public ResultsIterator(List results) {
        this.results = results;
    }

    @Override
    public final boolean hasNext() {
        return cursor < results.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return results.get(cursor++);
    }
}
