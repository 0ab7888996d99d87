/*
 * Read-only ListIterator that forwards navigation and index queries to the delegate and casts each
 * returned element to String. Every mutating method throws UnsupportedOperationException. Each
 * method switches on kind, but both branches of every switch run the same code, so kind does not
 * change behaviour. The delegate is not set by the constructor and must be assigned before any
 * navigation call.
 */
package unnamed;

import java.util.ListIterator;

public final class DelegatingStringListIterator implements ListIterator {
    public final byte kind;
    /**
     * Public and never set in this class, so it stays null until a caller assigns it; hasNext,
     * next and the other forwarding methods throw NullPointerException before that.
     */
    public ListIterator delegate;

    public DelegatingStringListIterator(byte i) {
        this.kind = i;
    }

    @Override
    public final void add(Object object) {
        // The String cast runs before the throw, so a non-String argument fails with
        // ClassCastException instead of UnsupportedOperationException.
        switch (kind) {
            case 0:
                String s = (String) object;
                throw new UnsupportedOperationException();
            default:
                String ss = (String) object;
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (kind) {
            case 0:
                return delegate.hasPrevious();
            default:
                return delegate.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // The cast makes a non-String element from the delegate fail here with
                // ClassCastException, not later at the caller.
                return (String) delegate.next();
            default:
                return (String) delegate.next();
        }
    }

    @Override
    public final int nextIndex() {
        switch (kind) {
            case 0:
                return delegate.nextIndex();
            default:
                return delegate.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (kind) {
            case 0:
                return (String) delegate.previous();
            default:
                return (String) delegate.previous();
        }
    }

    @Override
    public final int previousIndex() {
        switch (kind) {
            case 0:
                return delegate.previousIndex();
            default:
                return delegate.previousIndex();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object object) {
        // As in add, a non-String argument fails the cast before the UnsupportedOperationException
        // is thrown.
        switch (kind) {
            case 0:
                String s = (String) object;
                throw new UnsupportedOperationException();
            default:
                String ss = (String) object;
                throw new UnsupportedOperationException();
        }
    }
}
