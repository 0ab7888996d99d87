package unnamed;

import java.util.AbstractList;

/**
 * A java.util.List view of an ObjectList: reads and writes go straight to the list, so the view
 * and the list always agree.
 */
public final class ObjectListView extends AbstractList<Object> {
    public final ObjectList list;
    public final byte kind;

    public ObjectListView(ObjectList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size;
    }

    @Override
    public Object set(int index, Object element) {
        return this.list.set(index, element);
    }

    /** Appends, then moves the later elements one place right to make room at index. */
    @Override
    public void add(int index, Object element) {
        ObjectList list = this.list;
        int size = list.size;
        if (index < 0 || index > size) {
            list.throwInsertIndexOutOfBounds(index);
        }
        list.add(element);
        for (int i = size; i > index; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(index, element);
        this.modCount++;
    }

    @Override
    public Object remove(int index) {
        this.modCount++;
        return this.list.removeAt(index);
    }

    @Override
    public void clear() {
        this.modCount++;
        this.list.clear();
    }
}
