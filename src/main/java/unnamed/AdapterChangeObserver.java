package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * An observer of an adapter's data, registered on the adapter's observer list. Kind 1 belongs to
 * a fragment pager: any change to its pages makes it recommit the pages' lifecycles, forced.
 */
public final class AdapterChangeObserver implements ListUpdateCallback {
    public final Object target;
    public final byte kind;

    public AdapterChangeObserver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Any change to the adapter's items. */
    public final void onChanged() {
        switch (kind) {
            case 1:
                ((PagerStateCommitter) target).commitPendingUpdates(true);
                return;
            default:
                return;
        }
    }

    @Override
    public void onInserted(int position, int count) {
        onChanged();
    }

    @Override
    public void onRemoved(int position, int count) {
        onChanged();
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        onChanged();
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        onChanged();
    }
}
