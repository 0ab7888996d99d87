package unnamed;

/**
 * How a list adapter's differ compares two items of an old and a new list: isSame tells whether
 * both stand for the same entry, isEqual whether that entry shows the same contents, and
 * getChangePayload what changed in an entry that is the same but not equal (null: redraw it all).
 */
public abstract class ItemComparer {
    public abstract boolean isSame(Object oldItem, Object newItem);

    public abstract boolean isEqual(Object oldItem, Object newItem);

    public Object getChangePayload(Object oldItem, Object newItem) {
        return null;
    }
}
