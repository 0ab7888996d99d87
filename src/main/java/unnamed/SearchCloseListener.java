package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * Closing the map groups' search field shows the groups again (or the empty state), and lets the
 * field collapse.
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final MapGroupsFragment fragment;

    public SearchCloseListener(MapGroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        if (fragment.binding != null) {
            fragment.updateEmptyState();
        }
        return false;
    }
}
