package unnamed;

import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views of fragment_online_maps and fragment_local_maps, which share their ids: the root, the
 * empty-state panel (layout_empty), the map list (list_view) and swiperefresh.
 */
public final class FragmentOnlineMapsBinding {
    public final RelativeLayout root;
    public final RelativeLayout emptyLayout;
    public final ListView listView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentOnlineMapsBinding(RelativeLayout root, RelativeLayout emptyLayout, ListView listView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.swipeRefresh = swipeRefresh;
    }
}
