/*
 * Walks a WeakLinkedMap's nodes forward from mHead along next links, returning each LinkedNode
 * itself. first marks that nothing has been returned yet, and removeNode keeps the position valid
 * when nodes are unlinked mid-iteration.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends LinkedNodeBase implements Iterator {
    public final WeakLinkedMap list;
    public LinkedNode current;
    public boolean first;

    public LinkedNodeIterator(WeakLinkedMap list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public final void removeNode(LinkedNode entry) {
        if (entry == this.current) {
            // Stepping back to the predecessor lets next() continue with whatever now follows it;
            // with no predecessor, iteration restarts at the head.
            LinkedNode next = this.current.previous;this.current = next;
            this.first = (next == null);
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.list.mHead != null;
        }
        LinkedNode current = this.current;
        return current != null && current.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.mHead;
        } else {
            LinkedNode current = this.current;
            LinkedNode next = current != null ? current.next : null;
            // Past the end this yields null rather than throwing.
            this.current = next;
        }
        return this.current;
    }
}
