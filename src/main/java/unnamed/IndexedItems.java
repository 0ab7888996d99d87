package unnamed;

/**
 * A sparse, index-keyed collection of items (SingleItemList holds one at its own index): get
 * answers the item stored at an index or null, setItem stores one, and iteration visits only the
 * stored items.
 */
public abstract class IndexedItems implements Iterable {

    public abstract int size();

    public abstract void setItem(int index, Object element);

    public abstract Object get(int index);
}
