package unnamed;

import kotlin.Unit;

/**
 * Pull-to-refresh of the store's map groups: runs the fragment's refresh (SwitchableContinuation
 * 12), which rebuilds the groups (the nearby group follows the current location), hands them to
 * the adapter and hides the refresh circle.
 */
public final class StoreRefreshListener implements VoidCallback {
    public final MapGroupsFragment fragment;

    public StoreRefreshListener(MapGroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute2() {
        MapGroupsFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        new SwitchableContinuation(fragment, null, (byte) 12).invokeSuspend(Unit.INSTANCE);
    }
}
