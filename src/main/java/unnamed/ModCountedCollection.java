package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * A list that keeps no storage while empty and holds one element without an array (the member
 * scopes' lookups mostly find none or one); from the second element on it uses an ArrayList.
 */
public final class ModCountedCollection extends AbstractList {
    private int size;
    public Object elements;
    private ArrayList many;

    @Override
    public boolean add(Object element) {
        if (this.size == 0) {
            this.elements = element;
        } else if (this.size == 1) {
            this.many = new ArrayList(4);
            this.many.add(this.elements);
            this.many.add(element);
            this.elements = null;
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
        return this.size == 1 ? this.elements : this.many.get(index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void clear() {
        this.elements = null;
        this.many = null;
        this.size = 0;
        this.modCount++;
    }

    public static int initialModCount(ModCountedCollection c) {
        return c.modCount;
    }

    public static int getModCount(ModCountedCollection c) {
        return c.modCount;
    }

    public static int currentModCount(ModCountedCollection c) {
        return c.modCount;
    }
}
