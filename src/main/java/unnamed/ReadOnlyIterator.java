/*
 * Iterator base whose remove always throws UnsupportedOperationException, whatever the value of
 * kind.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {

    public final byte kind;

    @Override
    public final void remove() {
        // All three branches throw the same exception, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ReadOnlyIterator(byte kind) {
        this.kind = kind;
    }
}
