package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks two iterators as one: every element of the first, then every element of the second
 * (the key-prefixed candidates before the ones under the empty prefix).
 */
public final class ZipIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ZipIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public Object next() {
        if (this.first.hasNext()) {
            return this.first.next();
        }
        if (this.second.hasNext()) {
            return this.second.next();
        }
        throw new NoSuchElementException();
    }
}
