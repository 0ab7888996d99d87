/*
 * When the location-picker stub inflates, this listener stores its search bar, search view, root
 * and results list on the GeocodeSearchController host. It also records the bar's margins, turns
 * off clipping, gives the list a LocationSearchAdapter and links the search view to the bar and a
 * text watcher. It then requests insets on the drawer layout. Last, if the host's mapReady flag is
 * set, it clears the flag and shows the search; otherwise a set searchActive flag is cleared and
 * mainDispatcher is invoked.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SearchViewInflateListener implements ViewStub.OnInflateListener {

    public final GeocodeSearchController host;

    public SearchViewInflateListener(GeocodeSearchController geocodeSearchController) {
        this.host = geocodeSearchController;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        LayoutStateHolder inflatedView = LayoutStateHolder.bindLocationPicker(view);
        SearchBar searchBar = (SearchBar) inflatedView.thirdValue;
        GeocodeSearchController host = this.host;
        host.searchBar = searchBar;
        SearchView searchView = (SearchView) inflatedView.fourthValue;
        host.searchView = searchView;
        host.coordinatorLayout = inflatedView.getRoot();
        RecyclerView results = (RecyclerView) inflatedView.secondValue;
        host.suggestionList = results;
        // Margins fall back to all zeros when the bar's layout params carry no margins, so
        // mapState is never null after inflation.
        ViewGroup.LayoutParams layoutParams = searchBar.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        MarginSet margins;
        if (marginLayoutParams == null) {
            margins = new MarginSet(0, 0, 0, 0);
        } else {
            margins = new MarginSet(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
        host.mapState = margins;
        // Clipping is turned off on the root and on its parent when that is a ViewGroup, so
        // children can draw outside those bounds.
        inflatedView.getRoot().setClipChildren(false);
        inflatedView.getRoot().setClipToPadding(false);
        ViewParent parent = inflatedView.getRoot().getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.setClipChildren(false);
        }
        results.setHasFixedSize(true);
        results.getContext();
        results.setLayoutManager(new LinearLayoutManager(1));
        Object companion = LocationSearchAdapter.Companion;
        Context context = results.getContext();
        context.getClass();
        // The adapter starts with an empty list. Item taps go to the host through the function
        // reference, and the two callback suppliers are also bound to the host.
        ArrayList list = new ArrayList<>();
        FunctionReferenceAdapter onItemSelected = new FunctionReferenceAdapter(host, (byte) 18);
        int resultLimit = host.geoRepository.current().placesSearchEngine;
        CallbackSupplier firstCallback = new CallbackSupplier(host, (byte) 0);
        CallbackSupplier secondCallback = new CallbackSupplier(host, (byte) 1);
        LocationSearchAdapter locationSearchAdapter = new LocationSearchAdapter(context, list, onItemSelected, firstCallback, secondCallback);
        results.setAdapter(locationSearchAdapter);
        Location location = host.locationProvider.getState().lastLocation;
        if (location != null) {
            location.getLatitude();
            location.getLongitude();
        }
        host.locationState = locationSearchAdapter;
        searchView.setupWithSearchBar(searchBar);
        searchView.addTransitionOwner(new ResultPair(inflatedView, host));
        TextView editText = searchView.getEditText();
        editText.getClass();
        editText.addTextChangedListener(new SearchTextWatcher(host, (byte) 0));
        View mapView = host.mapController.getDrawerLayout();
        WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
        // Asks for a fresh inset pass so the newly inflated views get window insets.
        mapView.requestApplyInsets();
        // mapReady takes priority: when it is set, searchActive is left untouched.
        if (host.mapReady) {
            host.mapReady = false;
            host.showSearch();
            return;
        }
        if (host.searchActive) {
            host.searchActive = false;
            host.mainDispatcher.invoke();
        }
    }

}
