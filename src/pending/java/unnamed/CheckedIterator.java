/*
 * Fail-fast iterator over a CompactHashSet. next throws ConcurrentModificationException if the
 * map's modCount has moved since the iterator last synced. remove deletes the last returned value
 * through the set.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class CheckedIterator extends ElementIterator2 {

    public final CompactHashSet owner;

    public Object lastValue;

    public boolean canRemove;

    public int expectedModCount;

    public CheckedIterator(CompactHashSet owner) {
        super(owner.element, owner.map);
        this.owner = owner;
        this.expectedModCount = owner.map.modCount;
    }

    @Override
    public Object next() {
        if (this.owner.map.modCount == this.expectedModCount) {
            Object next = super.next();
            this.lastValue = next;
            this.canRemove = true;
            return next;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public void remove() {
        // remove is allowed once per next. It resyncs expectedModCount so its own change does not
        // trip the check, and it steps position back by one.
        if (this.canRemove) {
            this.owner.remove(this.lastValue);
            this.lastValue = null;
            this.canRemove = false;
            this.expectedModCount = this.owner.map.modCount;
            this.position--;
            return;
        }
        throw new IllegalStateException();
    }
}
