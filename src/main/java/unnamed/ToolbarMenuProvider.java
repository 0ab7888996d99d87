/*
 * Menu provider shared by two fragments, with menuType choosing between them. Value 0 inflates the
 * local maps menu and handles its open item; any other value inflates the store catalog menu and
 * wires up its search box. host is cast to LocalMapsFragment or MapGroupsFragment to match, so
 * menuType must agree with the fragment passed in.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.ralbemex.ralbemex.R;

public final class ToolbarMenuProvider implements MenuCallbacks {
    public final byte menuType;
    public final BaseFragment host;

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // The getClass calls fail fast with a NullPointerException on null arguments.
        menu.getClass();
        menuInflater.getClass();
        switch (this.menuType) {
            case 0:
                menuInflater.inflate(R.menu.menu_local_maps, menu);
                return;
            default:
                menuInflater.inflate(R.menu.menu_store_catalog, menu);
                // Assumes the search item exists and has an action view; getClass rejects a null
                // view.
                View actionView = menu.findItem(R.id.action_search_maps).getActionView();
                actionView.getClass();
                SearchView searchView = (SearchView) actionView;
                MapGroupsFragment fragment = (MapGroupsFragment) this.host;
                // The fragment keeps the view and receives its query text events.
                fragment.searchView = searchView;
                searchView.setQueryHint(fragment.getString(R.string.search_hint));
                searchView.setIconifiedByDefault(true);
                searchView.setOnQueryTextListener(fragment);
                // Color 0 is transparent, clearing the default backgrounds; each part is looked up
                // by id and skipped if missing.
                View plate = searchView.findViewById(R.id.search_plate);
                if (plate != null) {
                    plate.setBackgroundColor(0);
                }

                View submitArea = searchView.findViewById(R.id.submit_area);
                if (submitArea != null) {
                    submitArea.setBackgroundColor(0);
                }

                AutoCompleteTextView searchText = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
                if (searchText != null) {
                    // The single-argument setTextSize takes sp units, so this sets 15 sp.
                    searchText.setTextSize(15.0F);
                    searchText.setHintTextColor(searchText.getContext().getColor(R.color.grey_500));
                }

                searchView.setOnCloseListener(new SearchCloseListener(fragment));
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        boolean handled;
        switch (this.menuType) {
            case 0:
                // Only the open item is handled, asking the fragment to pick map files with a null
                // argument; other items are reported as unhandled.
                if (menuItem.getItemId() == R.id.menu_item_open) {
                    ((LocalMapsFragment) this.host).selectMapsFilesFromSDCard(null);
                    handled = true;
                } else {
                    handled = false;
                }

                return handled;
            default:
                // The catalog menu returns false for every item.
                return false;
        }
    }

    public ToolbarMenuProvider(BaseFragment fragment, byte type) {
        this.menuType = type;
        this.host = fragment;
    }
}
