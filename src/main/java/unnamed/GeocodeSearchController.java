/*
 * Drives a map screen's place search: it shows and hides the search bar, search view and
 * suggestion list, and turns a picked prediction into a camera move. requestSearchMode either
 * inflates the search views through the map layout's stub or hands off to the main dispatcher.
 * onPredictionSelected reads the prediction's classifier as comma-separated coordinates and
 * schedules an animated camera focus through eventBus. When the text has no comma, it instead
 * geocodes the group id on Android 13 and later. This class never assigns the view fields, so
 * every view access is null-guarded.
 */
package unnamed;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.ralbemex.ralbemex.R;

import java.util.Locale;

public final class GeocodeSearchController {
    public final Context context;
    public final MultiRoleHolder mapController;
    public final SettingsStore geoRepository;
    public final LocationHolder locationProvider;
    public final CrashFileStore searchResultStore;
    public final ValueSupplier5 placesSource;
    public final LocationUpdater eventBus;
    public final ControllerAction mainDispatcher;
    public final ControllerAction ioDispatcher;


    /**
     * Never assigned in this class; each use below checks for null first.
     */
    public SearchView searchView;
    public SearchBar searchBar;
    public CoordinatorLayout coordinatorLayout;
    public RecyclerView suggestionList;
    public MarginSet mapState;
    public LocationSearchAdapter locationState;


    /**
     * This class only ever sets searchActive to true, in requestSearchMode, and never resets it.
     */
    public boolean searchActive;
    public boolean mapReady;
    public boolean locationReady;
    /** Set by MapsActivity's teardown once the search views are let go. */
    public boolean released;

    public GeocodeSearchController(
            @NonNull Context context,
            @NonNull MultiRoleHolder mapController,
            @NonNull SettingsStore geoRepository,
            @NonNull LocationHolder locationProvider,
            @NonNull CrashFileStore searchResultStore,
            @NonNull ValueSupplier5 placesSource,
            @NonNull LocationUpdater eventBus,
            @NonNull ControllerAction mainDispatcher,
            @NonNull ControllerAction ioDispatcher
    ) {
        this.context = context;
        this.mapController = mapController;
        this.geoRepository = geoRepository;
        this.locationProvider = locationProvider;
        this.searchResultStore = searchResultStore;
        this.placesSource = placesSource;
        this.eventBus = eventBus;
        this.mainDispatcher = mainDispatcher;
        this.ioDispatcher = ioDispatcher;
    }


    /**
     * The search button. The search views are inflated on first use, and their inflate listener
     * then asks for search mode; after that the request goes straight to the dispatcher.
     */
    public void requestSearchMode() {
        if (searchView == null) {
            // searchActive is recorded before the stub is inflated. While searchView stays null,
            // every call goes down this branch again.
            searchActive = true;
            ((MapLayoutViews) mapController.primary).errorStub.inflate();
        } else {
            mainDispatcher.invoke();
        }
    }

    /**
     * Hides the search bar and the suggestion list.
     */
    public void hideSearch() {
        CallbackRegistry.EMPTY_ENTRY.logDebug("hideSearchAndKeyboard");
        // Each view is checked on its own, so any views that do exist are still hidden.
        if (searchView != null) searchView.clearFocusAndHideKeyboard();
        if (searchView != null) searchView.hide();
        if (searchBar != null) searchBar.setVisibility(View.GONE);
        if (suggestionList != null) suggestionList.setVisibility(View.GONE);
        if (searchView != null) searchView.clearText();
    }

    public void onPredictionSelected(@NonNull ArtifactInfo descriptor) {
        CallbackRegistry.EMPTY_ENTRY.logDebug("Prediction: %s", descriptor);

        // This zoom level is used by both camera focus requests this method can schedule.
        final Float DEFAULT_ZOOM = 15f;

        // Nothing happens unless placesSource returns true. The result is cast straight to
        // Boolean, so null fails on unboxing with a NullPointerException.
        if ((Boolean) placesSource.invoke()) {
            if (suggestionList != null) {
                suggestionList.setVisibility(View.GONE);
            }

            if (searchView != null) {
                searchView.clearFocusAndHideKeyboard();
                searchView.hide();
                searchView.clearText();
            }
            if (searchBar != null) {
                searchBar.setVisibility(View.GONE);
            }
            // ioDispatcher runs after the views are hidden and before the prediction is parsed.
            ioDispatcher.invoke();
            //handle place ID result
            String coordinates = descriptor.getClassifier();
            // The classifier carries the coordinate text, and the group id carries the query used
            // by the geocoder branch.
            String searchResult = descriptor.getGroupId();
            CallbackRegistry.EMPTY_ENTRY.logDebug("coordinates: %s", coordinates);

            // Any comma sends the prediction down the coordinate branch; text without a comma goes
            // to the geocoder.
            if (StringUtils.containsText(coordinates, ",", false)) {
                String[] coords = coordinates.split(",");
                // Only the first two parts are used, so "1,2,3" gives lat from "1" and lng from
                // "2". split drops trailing empty strings, so "12.5," yields one element.
                Double lat = ArrayUtils.getOrNull(0, coords) != null ? NumericStrings.parseDoubleOrNull(coords[0]) : null;
                Double lng = ArrayUtils.getOrNull(1, coords) != null ? NumericStrings.parseDoubleOrNull(coords[1]) : null;

                // Both parts must parse and pass isValidPair; otherwise the user sees the general
                // error toast.
                if (lat != null && lng != null && CollectionUtils3.isValidPair(lat, lng)) {
                    LatLng latLng = new LatLng(lat, lng);
                    // PLACE_ID results are also passed with latLng to CrashFileStore.formatLatLng
                    // before the move. ADDRESS_ID and REGION_ID results only move the camera, and
                    // any other scope does nothing, with no toast.
                    if (ComposeParcelUtils.nullSafeEquals(descriptor.getScope(), CoordinateId.PLACE_ID.getName())) {//place id result
                        CrashFileStore.formatLatLng(searchResultStore, latLng);
                        final boolean animate = true;
                        // Requests an animated move to zoom 15, tagged as a search result.
                        eventBus.scheduleUpdate(new CameraFocusRequest(latLng, DEFAULT_ZOOM, animate, CameraMoveReason.SEARCH_RESULT), new LazyProvider3((byte) 1));
                    } else if (ComposeParcelUtils.nullSafeEquals(descriptor.getScope(), AddressId.ADDRESS_ID.getName()) || ComposeParcelUtils.nullSafeEquals(descriptor.getScope(), RegionId.REGION_ID.getName())) {
                        final boolean animate = true;
                        eventBus.scheduleUpdate(new CameraFocusRequest(latLng, DEFAULT_ZOOM, animate, CameraMoveReason.SEARCH_RESULT), new LazyProvider3((byte) 1));
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.err_general), Toast.LENGTH_SHORT).show();
                }
            } else {
                //handle search result
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        if (Geocoder.isPresent()) {
                            // Asks for at most one match; the result arrives later through a
                            // GeocodeListenerAdapter that holds this controller.
                            geocoder.getFromLocationName(searchResult, 1, new GeocodeListenerAdapter(this, (byte) 0));
                        } else {
                            Toast.makeText(context, "Geocoder not available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Geocoder not available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Geocoder not available", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Brings the search views to the front and shows them.
     */
    public void showSearch() {

        // All three views must exist; otherwise only an error is logged.
        if (searchView != null && searchBar != null && suggestionList != null) {
            if (mapState != null) {
                int currentZoom = geoRepository.current().placesSearchEngine;
            }
            Location currentLocation = locationProvider.getState().lastLocation;
            if (currentLocation != null && mapState != null) {
                double locationLat = currentLocation.getLatitude();
                double locationLng = currentLocation.getLongitude();
            }

            // Each view is raised within its parent, with the search view raised last.
            if (coordinatorLayout != null) coordinatorLayout.bringToFront();
            if (searchBar != null) searchBar.bringToFront();
            if (searchView != null) searchView.bringToFront();

            if (searchBar != null) searchBar.setVisibility(View.VISIBLE);
            if (suggestionList != null) suggestionList.setVisibility(View.VISIBLE);
            // SearchViewTask is posted to the search view, so it runs later on the UI thread,
            // after this method returns.
            searchView.post(new SearchViewTask(this, searchView, (byte) 0));
        } else {
            CallbackRegistry.EMPTY_ENTRY.logError("Search views not initialized!");
        }
    }
}
