/*
 * Insertion-ordered list of key-value nodes joined in both directions from head to tail.
 * putIfAbsent scans the list and appends to the tail. Each iterator handed out is registered in a
 * weak map, so registrations do not keep finished iterators alive. equals, hashCode and toString
 * all walk the list through such iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakLinkedMap implements Iterable {
    /**
     * Weak keys: an iterator drops out once nothing else references it; the Boolean value carries
     * no meaning.
     */
    public final WeakHashMap<LinkedNodeBase, Boolean> mIterators = new WeakHashMap<LinkedNodeBase, Boolean>();
    public LinkedNode mHead;
    public LinkedNode mTail;
    public int mSize = 0;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WeakLinkedMap)) {
            return false;
        }
        final WeakLinkedMap weakLinkedMap = (WeakLinkedMap) obj;
        // Lists of different sizes are rejected before any element is compared.
        if (this.mSize != weakLinkedMap.mSize) {
            return false;
        }

        final Iterator iterator = iterator();
        final Iterator iterator2 = weakLinkedMap.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            // Each element of the other list is compared with this list's entry through
            // entry.equals.
            final Object value = iterator2.next();
            if (entry == null && value != null) return false;
            else if (entry != null && !entry.equals(value)) return false;
        }
        // Equal only if both walks end together.
        return !iterator.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        int n = 0;
        final Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // A sum of element hashes does not depend on order.
            n += iterator.next().hashCode();
        }
        return n;
    }


    @Override
    public Iterator iterator() {
        final AscendingNodeIterator iteratorWithAdditions = new AscendingNodeIterator(this.mHead, this.mTail);
        this.mIterators.put(iteratorWithAdditions, Boolean.FALSE);
        return iteratorWithAdditions;
    }

    /**
     * Linear scan by key.equals. An existing key keeps its value and that value is returned;
     * otherwise the pair is appended at the tail and null is returned.
     */
    public Object putIfAbsent(final Object key, final Object value) {
        for (LinkedNode node = mHead; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node.value;
            }
        }
        LinkedNode localObject = new LinkedNode(key, value);
        mSize++;
        if (mTail == null) {
            mHead = localObject;
            mTail = localObject;
        } else {
            mTail.next = localObject;
            localObject.previous = mTail;
            mTail = localObject;
        }
        return null;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("[");
        final Iterator iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
