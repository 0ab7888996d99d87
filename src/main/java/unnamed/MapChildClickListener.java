/*
 * Handles a tap on a map row: finds that row's MapInfo in the fragment's adapter and, if present,
 * opens the product page with it attached.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.List;

public final class MapChildClickListener implements ExpandableListView.OnChildClickListener {
    public final MapGroupsFragment fragment;

    public MapChildClickListener(MapGroupsFragment mapGroupsFragment) {
        this.fragment = mapGroupsFragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        MapGroupsFragment mapGroupsFragment = fragment;
        MapsExpandableListAdapter mapsExpandableListAdapter = mapGroupsFragment.expandableListAdapter;
        // throwUninitialized reports the unset adapter; the following throw null ensures control
        // stops here even if that call returns.
        if (mapsExpandableListAdapter == null) {
            ObjectEquality.throwUninitialized("expandableListAdapter");
            throw null;
        }
        // Children are keyed by the group object at groupPosition, so a group with no entry gives
        // null and no navigation.
        List children = (List) mapsExpandableListAdapter.childrenByGroup.get(mapsExpandableListAdapter.groups.get(groupPosition));
        MapInfo mapInfo = children != null ? (MapInfo) children.get(childPosition) : null;
        if (mapInfo != null) {
            Intent intent = new Intent(mapGroupsFragment.hostContext(), ProductPageActivity.class);
            intent.putExtra("showMapPage", "id");
            intent.putExtra("parcel_data", mapInfo);
            mapGroupsFragment.launch(intent);
            // Both paths return false, reporting the click as not consumed.
            return false;
        }
        return false;
    }
}
