/*
 * Iterator over a SnapshotStateSet that reads one element ahead from the delegate. It detects
 * outside changes by comparing the version of the set's readable record with the version captured
 * at creation or after its own last remove. A null lookahead marks the end, so a null element in
 * the set also ends iteration.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class SnapshotStateSetIterator implements Iterator, ChunkedList {
    public final SnapshotStateSet snapshotSet;
    public final Iterator delegate;
    public Object nextElement;
    public Object lastReturned;
    public int expectedModCount;

    public SnapshotStateSetIterator(SnapshotStateSet snapshotSet, Iterator delegate) {
        this.snapshotSet = snapshotSet;
        this.delegate = delegate;

        Vector2 current = snapshotSet.switch_;
        current.getClass();
        expectedModCount = ((Vector2) Records.readable(current)).version;

        // nextElement is still null at this point, so lastReturned starts null and a remove before
        // the first next throws IllegalStateException.
        lastReturned = nextElement;
        nextElement = delegate.hasNext() ? delegate.next() : null;
    }

    @Override
    public boolean hasNext() {
        return nextElement != null;
    }

    @Override
    public Object next() {
        Vector2 current = snapshotSet.switch_;
        current.getClass();
        // The version is checked before advancing, so a change made outside this iterator fails
        // before the delegate moves.
        if (((Vector2) Records.readable(current)).version != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        lastReturned = nextElement;
        nextElement = delegate.hasNext() ? delegate.next() : null;
        // When no element remains, this throws IllegalStateException rather than
        // NoSuchElementException.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        return lastReturned;
    }

    @Override
    public void remove() {
        Vector2 current = snapshotSet.switch_;
        current.getClass();
        if (((Vector2) Records.readable(current)).version != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        // The removal goes through the set, not the delegate. Clearing lastReturned makes a second
        // remove without a next throw.
        snapshotSet.remove(lastReturned);
        lastReturned = null;
        
        Vector2 updated = snapshotSet.switch_;
        updated.getClass();
        // Reading the version again after the removal keeps this iterator's own change from being
        // reported as concurrent.
        expectedModCount = ((Vector2) Records.readable(updated)).version;
    }
}
