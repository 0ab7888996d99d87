package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list that keeps no storage while empty and holds one element without an array (the member
 * scopes' lookups mostly find none or one); from the second element on it uses an ArrayList.
 */
public final class ModCountedCollection extends AbstractList {
    private int size;
    private Object single;
    private ArrayList many;

    @Override
    public boolean add(Object element) {
        if (this.size == 0) {
            this.single = element;
        } else if (this.size == 1) {
            this.many = new ArrayList(4);
            this.many.add(this.single);
            this.many.add(element);
            this.single = null;
        } else {
            this.many.add(element);
        }
        this.size++;
        this.modCount++;
        return true;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.size);
        }
        return this.size == 1 ? this.single : this.many.get(index);
    }

    @Override
    public int size() {
        return this.size;
    }
}
