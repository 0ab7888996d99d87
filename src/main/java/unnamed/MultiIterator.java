/*
 * Iterates one of four sources chosen by the kind byte: 0 is a ReadOnlyList, 1 an Object array, 2
 * another Iterator, and any other value a ViewGroup's children. For kind 2 the index only numbers
 * the elements, and next pairs each value with it. Only the ViewGroup kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class MultiIterator implements Iterator, ChunkedList {
    public int index;
    public final byte kind;
    public final Object source;

    public MultiIterator(Object[] objArr) {
        this.kind = (byte) 1;
        objArr.getClass();
        this.source = objArr;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((ReadOnlyList) this.source).size();
            case 1:
                return this.index < ((Object[]) this.source).length;
            case 2:
                return ((Iterator) this.source).hasNext();
            default:
                return this.index < ((ViewGroup) this.source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    FirestoreErrorMapper.throwNoSuchElement();
                    return null;
                }
                Object obj = ((ReadOnlyList) this.source).get(this.index++);
                return obj;
            case 1:
                try {
                    Object obj2 = ((Object[]) this.source)[this.index++];
                    return obj2;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undoing the post-increment leaves the position unchanged after a failed
                    // call.
                    this.index--;
                    ThrowHelper.throwNoSuchElement(e.getMessage());
                    return null;
                }
            case 2:
                int i = this.index;
                this.index = i + 1;
                // The counter has wrapped negative after Integer.MAX_VALUE elements; the overflow
                // is reported before the source is advanced.
                if (i < 0) {
                    CollectionUtils3.throwIndexOverflow();
                    throw null;
                }
                Object next = ((Iterator) this.source).next();
                // The third element, for example, comes back as IndexedValue(2, element).
                return new IndexedValue(i, next);
            default:
                // getChildAt returns null past the last child, which becomes an
                // IndexOutOfBoundsException here.
                View childAt = ((ViewGroup) this.source).getChildAt(this.index++);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Steps back to the child last returned and deletes it, and later children shift
                // down. For example, after next returned child 2, index 3 becomes 2 and the old
                // child 3 is returned next.
                int i = this.index - 1;
                this.index = i;
                ((ViewGroup) this.source).removeViewAt(i);
                return;
        }
    }

    /**
     * source must match the given kind, since each switch casts it without checking.
     */
    public MultiIterator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    public MultiIterator(Iterator it) {
        this.kind = (byte) 2;
        it.getClass();
        this.source = it;
    }
}
