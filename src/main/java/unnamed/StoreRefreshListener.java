package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.TreeMap;

/**
 * Pull-to-refresh of the store's map groups: rebuilds the groups (the nearby group follows the
 * current location), shows them and hides the refresh circle.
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
        // The adapter holds these same collections, so they are refilled in place.
        TreeMap fresh = fragment.buildGroups();
        fragment.groups.clear();
        fragment.groups.putAll(fresh);
        fragment.groupNames.clear();
        fragment.groupNames.addAll(fresh.keySet());
        fragment.getExpandableListAdapter().notifyDataSetChanged();
        fragment.updateEmptyState();
        ((SwipeRefreshLayout) fragment.getBinding().tertiary).setRefreshing(false);
    }
}
