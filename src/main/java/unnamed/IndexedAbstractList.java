/*
 * Adapts AbstractList to subclasses that supply getCount and removeAt: size and remove(int)
 * delegate to them and are final.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedAbstractList extends AbstractList implements List, ChunkedList {
    public IndexedAbstractList() {
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getCount();
    }

    public abstract Object removeAt(int index);

    public abstract int getCount();

    public IndexedAbstractList(int i) {
    }
}
