package unnamed;

import android.database.Observable;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * The observers registered on an adapter, told about each inserted and removed range of its
 * items.
 */
public final class ObserverList extends Observable<ListUpdateCallback> {

    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    /** count items were inserted at positionStart. Backwards, so an observer may unregister itself. */
    public final void insert(int positionStart, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onInserted(positionStart, count);
        }
    }

    /** count items were removed from positionStart. */
    public final void remove(int positionStart, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onRemoved(positionStart, count);
        }
    }

    /** count items from positionStart changed in place. */
    public final void change(int positionStart, int count) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged(positionStart, count, null);
        }
    }

    /** count items from positionStart changed in place, payload telling what changed (or null). */
    public final void change(int positionStart, int count, Object payload) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged(positionStart, count, payload);
        }
    }

    /** The item at fromPosition moved to toPosition. */
    public final void move(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onMoved(fromPosition, toPosition);
        }
    }
}
