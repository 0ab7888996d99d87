package unnamed;

import java.util.Iterator;

/**
 * Read-only Iterator over strings, the forward-only twin of DelegatingStringListIterator: next is
 * forwarded to delegate and cast to String, remove throws UnsupportedOperationException; the kind
 * (0 ReadOnlyStringList, 1 StringListView) changes nothing.
 */
public final class DelegatingIterator implements Iterator {
    public final byte kind;
    /** Set by the list that creates this iterator, before it hands it out. */
    public Iterator delegate;

    public DelegatingIterator(byte i) {
        this.kind = i;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
