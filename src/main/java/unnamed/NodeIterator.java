/*
 * Iterates linked nodes from cursor backwards through previous links, stopping after end.
 * removeNode keeps both positions usable when a node is unlinked during iteration.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends LinkedNodeBase implements Iterator {
    public LinkedNode end;
    public LinkedNode cursor;

    public NodeIterator(final LinkedNode cursor, final LinkedNode end) {
        this.end = end;
        this.cursor = cursor;
    }

    @Override
    public final void removeNode(final LinkedNode node) {
        LinkedNode end = this.end;
        // If the removed node is both cursor and end, both are cleared and iteration ends; a
        // removed end alone moves on to its next node.
        if (end == node && node == this.cursor) {
            this.cursor = null;
            this.end = null;
            end = null;
        }
        if (end == node) {
            end = end.next;
            this.end = end;
        }
        final LinkedNode cursor = this.cursor;
        if (cursor == node) {
            this.cursor = ((cursor != end && end != null) ? cursor.previous : null);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        final LinkedNode cursor = this.cursor;
        final LinkedNode end = this.end;
        // After end has been returned, or when end is null, the cursor becomes null so hasNext
        // turns false.
        this.cursor = ((cursor != end && end != null) ? cursor.previous : null);
        return cursor;
    }
}
