package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * A tab of the map store screen (MapGroupsFragment): the menu's search view hands it the typed
 * text.
 */
public interface MapStoreTab extends SearchView.OnQueryTextListener {
}
