package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;

import kotlinx.coroutines.Job;

/**
 * The map screen's wiki places controller: it keeps the wiki layer's streams and the place shown in
 * the details dialog, and the job slots of the blocks that collect those streams while the screen
 * is started (StateWaiter kinds 4 and 2 run in panJob and zoomJob, the places load in loadJob; the
 * map screen's teardown also cancels refreshJob, jobs.first and jobs.second).
 */
public class Clock2 {
    public final Context context;
    public final LifecycleOwner dispatcher;
    public final LifecycleJobObserver scope;
    public final FragmentManager fragmentManager;
    public final ActivityRef mapHandle;
    public final MultiRoleHolder layout;
    public final ClientConfig2 jobs;
    public final Insets2 insets;
    public final ValueSupplier5 settings;
    public final ValueSupplier5 readyCheck;
    /** Whether the keyword tags dialog may open now (the screen's ready check). */
    public final ValueSupplier5 canShowDialog;
    public final ValueSupplier5 mapReadyCheck;
    public final ValueSupplier5 mapSource;
    public final LocationUpdater cameraController;
    public final FunctionReference buttonVisibility;
    /** The wiki layer's streams; owner holds the remote config's wiki switch (FeatureGate.wikiFlow). */
    public final WikiFlows flows;
    public final WikiFlows owner;
    public Job panJob;
    public Job zoomJob;
    public Job loadJob;
    public Job refreshJob;
    /** The selected place (the one whose details were asked for, and the details once they load). */
    public WikiPlace currentPlace;
    /** The places drawn on the map, once the map's listener registry is there; null after teardown. */
    public PlacesOverlay placesOverlay;
    /** Told by the map's camera-idle listener whether the camera moved; reloads the places when it did. */
    public final TouchOverlay zoomSetter = new TouchOverlay(this);

    public Clock2(Context context, LifecycleOwner dispatcher, LifecycleJobObserver scope, FragmentManager fragmentManager,
            ActivityRef mapHandle, MultiRoleHolder layout, ClientConfig2 jobs, Insets2 insets, ValueSupplier5 settings, ValueSupplier5 readyCheck,
            ValueSupplier5 mapReadyCheck, ValueSupplier5 mapSource, LocationUpdater cameraController,
            FunctionReference buttonVisibility) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.fragmentManager = fragmentManager;
        this.mapHandle = mapHandle;
        this.layout = layout;
        this.jobs = jobs;
        this.insets = insets;
        this.settings = settings;
        this.readyCheck = readyCheck;
        this.canShowDialog = readyCheck;
        this.mapReadyCheck = mapReadyCheck;
        this.mapSource = mapSource;
        this.cameraController = cameraController;
        this.buttonVisibility = buttonVisibility;
        this.flows = new WikiFlows(false);
        this.owner = new WikiFlows(((FeatureGate) ((MyApp) context.getApplicationContext()).getNetworkStateLazy().getValue()).wikiFlow);
    }

    /**
     * Switches the wiki layer on or off and refreshes the places: when the wiki tool is turned off
     * this takes them off the map.
     */
    public void setEnabled(boolean enabled) {
        this.flows.setEnabled(enabled);
        refresh();
    }

    /** Opens the details dialog for the current place, unless none is selected or one is already open. */
    public void openPlaceDialog() {
        WikiPlace place = this.currentPlace;
        if (place == null || shownDialog() != null || this.fragmentManager.isStateSaved()) {
            return;
        }
        WikiPlaceDialog dialog = new WikiPlaceDialog();
        dialog.updateData(place);
        dialog.show(this.fragmentManager, "wikiPlaceDialog");
    }

    /**
     * Shows or hides the wiki button, drops the running load and, once the map is ready, loads the
     * wiki places of the area the camera shows while the wiki tool is active and the remote config
     * enables the layer; otherwise the places are taken off the map.
     */
    public void refresh() {
        // The wiki button shows while the settings show it and the remote config enables the layer.
        boolean enabled = ((WikiSettings) this.owner.delegate.getValue()).enabled;
        boolean shown = ((SharedPreferences) this.settings.invoke()).getBoolean("showWikiBtn", true) && enabled;
        this.buttonVisibility.invoke(((LocationTracker) this.layout.secondary).cancellationSource, shown);
        Job running = this.loadJob;
        if (running != null) {
            running.cancel(null);
        }
        this.loadJob = null;
        if (!((Boolean) this.readyCheck.invoke()) || !((Boolean) this.mapReadyCheck.invoke())) {
            return;
        }
        MapScreen screen = ((MapsActivity) this.mapHandle.activity).mapScreen;
        MapToolHandler tools = (MapToolHandler) ((TaggedHolder) screen.layerHolder).requireLocationGraph().mapInitializationController.toolHandler;
        if (!enabled || tools.getState().activeTool != LayoutPhase.WIKI) {
            if (this.placesOverlay != null) {
                this.placesOverlay.clear();
            }
            return;
        }
        // The area as wikimapia's BBOX takes it: west, south, east, north.
        LatLngBounds bounds = ((MultiRoleHolder) this.mapSource.invoke()).getProjection().getVisibleRegion().latLngBounds;
        String bbox = bounds.southwest.longitude + "," + bounds.southwest.latitude + "," + bounds.northeast.longitude + "," + bounds.northeast.latitude;
        this.loadJob = CoroutineBuilders.launch(this.scope, null, null, new BackgroundJobCoroutine(this.jobs, bbox, null, null, (byte) 4), 3);
    }

    private WikiPlaceDialog shownDialog() {
        Fragment fragment = this.fragmentManager.findFragmentByTag("wikiPlaceDialog");
        return fragment instanceof WikiPlaceDialog ? (WikiPlaceDialog) fragment : null;
    }
}
