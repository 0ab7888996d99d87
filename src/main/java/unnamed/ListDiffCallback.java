package unnamed;

import java.util.List;

/**
 * Compares the items of an old and a new list by position, asking comparer about the items found
 * there. A null item is the same as, and equal to, only another null.
 */
public final class ListDiffCallback {
    public final List oldList;
    public final List newList;
    public final ItemComparer comparer;

    public ListDiffCallback(List oldList, List newList, ItemComparer comparer) {
        this.oldList = oldList;
        this.newList = newList;
        this.comparer = comparer;
    }

    public final int getOldListSize() {
        return this.oldList.size();
    }

    public final int getNewListSize() {
        return this.newList.size();
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return this.comparer.isSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return this.comparer.isEqual(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    /** What changed in an item that is the same but not equal; null when either item is null. */
    public final Object changePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return this.comparer.getChangePayload(oldItem, newItem);
        }
        return null;
    }
}
