/*
 * Builds the maps screen's controllers in a deferred Runnable that runs in two passes. The first
 * pass posts a fresh phase-1 instance onto the drawer layout, so the heavy work runs in a later
 * main-thread message. The second pass returns early for a finishing or destroyed activity.
 * Otherwise it pulls shared stores from the activity and MyApp, inflates the control overlay from
 * a ViewStub, and wires the layer, UI, tool-coordinator and location graphs, using late-bound
 * ValueHolder7 cells wherever two objects need each other. It finishes by restoring saved state,
 * publishing a MapScreen on the activity, running first-time startup, and replaying start and
 * resume to match the current lifecycle state.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;
import com.ralbemex.ralbemex.util.ExpandableBreathingButton;
import com.ralbemex.ralbemex.util.mapscaleview.MapScaleView;

import java.io.File;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlinx.coroutines.Job;

// Deferred setup of the maps screen. The runnable has two phases keyed off `phase`:
//
//   phase == 0: re-posts the second phase onto the binding's root view.
//
//   phase == 1: inflates the map controls and builds the screen's controllers
//       (layers, markers, UI, location), then starts them if the activity is
//       already started or resumed.
public final class MapSetupRunnable implements Runnable {
    /**
     * Chooses the branch that run() takes. The three-argument constructor sets 0, which only
     * reschedules, and the two-argument constructor sets 1. run() treats 0 as the one special case
     * and sends every other value to the full setup branch, so any new phase value would behave
     * like 1.
     */
    public final byte phase;
    /**
     * The screen under construction. Both phases read it. Phase 1 pulls its binding, lazily
     * created stores, launchers and fragment manager from it, and at the end writes screenState,
     * mapHolder and mapScreen back onto it.
     */
    public final MapsActivity activity;
    /**
     * Carried unchanged from the phase-0 instance into the phase-1 instance. It is handed to
     * MapsStateHolder.restoreState only after every object given to that state holder has been
     * built.
     */
    public final Bundle savedState;

    /** Second-stage constructor — used inside {@link #scheduleDeferredSetup()}. */
    public MapSetupRunnable(MapsActivity activity, Bundle savedState) {
        // Setting phase to 1 is what stops the posted instance from posting yet another runnable
        // when it runs.
        this.phase = 1;
        this.activity = activity;
        this.savedState = savedState;
    }

    public MapSetupRunnable(View rootView, MapsActivity activity, Bundle savedState) {
        // Phase 0 only reschedules. When run, this instance builds nothing itself and forwards
        // activity and savedState to a new phase-1 instance.
        this.phase = 0;
        this.activity = activity;
        this.savedState = savedState;
    }

    /** Posts the second-stage setup onto the screen's root view. */
    private void scheduleDeferredSetup() {
        MapsActivity activity = this.activity;
        // The activity assigns binding. If it is still null here, the lookup ends in the
        // uninitialized-property error naming mBinding, before anything is posted.
        MapLayoutViews layoutViews = activity.binding;
        if (layoutViews == null) {
            ComposeParcelUtils.throwUninitializedProperty("mBinding");
            // Reached only if the helper returns normally. Throwing here ensures the method never
            // goes on with a null binding.
            throw null;
        }
        // View.post queues the runnable on the main thread's message queue, so phase 1 starts only
        // after the current message, and anything queued before it, has been handled. A new
        // instance is posted rather than this one, because reposting a phase-0 instance would only
        // reschedule again without ever building the screen.
        layoutViews.drawerLayout.post(new MapSetupRunnable(activity, savedState));
    }

    @Override
    public void run() {
        // Only phase 0 has its own case; default covers phase 1 and any other value.
        switch (phase) {
            case 0:
                scheduleDeferredSetup();
                return;
            default:
                MapsActivity activity = this.activity;

                // These are kept as Lazy handles. Under the Lazy contract, getValue() creates a
                // value on first use and returns that same value afterwards, so the repeated
                // getValue() calls on these four handles further down share instances.
                Lazy overlayLazy = activity.overlayLazy;
                Lazy sheetLazy = activity.sheetLazy;
                Lazy locationLazy = activity.locationLazy;
                Lazy sessionLazy = activity.sessionLazy;

                // Phase 1 runs at least one message after it was scheduled, so the activity may
                // have started finishing or been destroyed in between. Returning here avoids
                // creating lifecycle-scoped jobs, view listeners and a location service binding
                // for a screen that is going away.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                // The registry is captured now, but its currentState is read only at the very end,
                // after MapScreen exists, to decide whether start() and resume() must be replayed.
                LifecycleRegistry2 lifecycleRegistry = (LifecycleRegistry2) Preconditions5.scopeFor(activity).lifecycle;
                Window window = activity.getWindow();
                // getClass() serves only as a null check. A null window throws
                // NullPointerException here rather than later inside MapPresenter. The same idiom
                // recurs throughout run().
                window.getClass();
                MapLayoutViews layoutViews = activity.binding;
                if (layoutViews == null) {
                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                    throw null;
                }
                // These are four shared stores for MapPresenter: the tracking preferences from
                // trackingLazy, plus the values behind locationLazy, sessionLazy and sheetLazy.
                // Each cast throws ClassCastException if a lazy holds a different type.
                SharedPreferences prefs = (SharedPreferences) activity.trackingLazy.getValue();
                SettingsStore locationSource = (SettingsStore) locationLazy.getValue();
                MapStateManager mapsState = (MapStateManager) sessionLazy.getValue();
                CameraPositionStore mapsScreen = (CameraPositionStore) sheetLazy.getValue();

                // These four providers wrap the same activity and differ only in their tag byte.
                // The tag values and their positions in the MapsScreenRuntimeCallbacks argument
                // list are kept as written.
                MapsDependencyProvider action7 = new MapsDependencyProvider(activity, (byte) 7);
                MapsDependencyProvider action16 = new MapsDependencyProvider(activity, (byte) 16);
                MapsDependencyProvider action17 = new MapsDependencyProvider(activity, (byte) 17);
                MapsDependencyProvider action18 = new MapsDependencyProvider(activity, (byte) 18);
                // A no-argument function reference to the activity's checkAndRequestPermissions().
                // The two strings name that method and its JVM descriptor ()V, and the trailing
                // byte is a tag like those on the providers.
                FunctionReferenceAdapter checkPermissionsRef = new FunctionReferenceAdapter(0, activity, MapsActivity.class, "checkAndRequestPermissions", "checkAndRequestPermissions()V", 0, (byte) 8);
                ActivityLauncher permissionLauncher = activity.locationPermissionLauncher;
                // A one-argument reference to launch(Object) on the activity's location-permission
                // launcher, declared against Encoder. Holding it as a function lets the runtime
                // callbacks start a permission request without depending on the launcher type.
                ActionFunction launchRef = new ActionFunction(1, permissionLauncher, Encoder.class, "launch", "launch(Ljava/lang/Object;)V", 0, (byte) 7);
                MapViewModel mapViewModel = (MapViewModel) activity.mapViewModel.getValue();
                // Bound to the MapViewModel instance resolved on the previous line, so the
                // callback calls fetchFastMaps(LatLngBounds) on that exact view model.
                ActionFunction fetchFastMapsRef = new ActionFunction(1, mapViewModel, MapViewModel.class, "fetchFastMaps", "fetchFastMaps(Lcom/google/android/gms/maps/model/LatLngBounds;)V", 0, (byte) 8);
                MapsDependencyProvider action20 = new MapsDependencyProvider(activity, (byte) 20);
                // Bundles the eight callbacks in a fixed positional order: four providers, the
                // permission check, the launcher, fast-map fetching and one more provider.
                MapsScreenRuntimeCallbacks screenCallbacks = new MapsScreenRuntimeCallbacks(action7, action16, action17, action18, checkPermissionsRef, launchRef, fetchFastMapsRef, action20);
                // MapPresenter is the first controller built. Its screenHosts field supplies the
                // hosts that the graphs below call back into. It is also handed, directly or
                // through suppliers, to the state holder, the panel binding, the session
                // controller and MapScreen.
                MapPresenter mapPresenter = new MapPresenter(activity, window, layoutViews, prefs, locationSource, mapsState, mapsScreen, screenCallbacks);

                // The binding is read and null-checked again. This copy is the one whose
                // searchStub is inflated and which becomes the primary half of the controls pair.
                MapLayoutViews layoutViews2 = activity.binding;
                if (layoutViews2 == null) {
                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                    throw null;
                }
                Application application = activity.getApplication();
                application.getClass();
                // The application must be MyApp; any other Application subclass fails here with
                // ClassCastException. Most of the app-wide stores below come from it.
                MyApp app = (MyApp) application;
                // mapStateHolder later goes to the MapToolHandler coordinator. viewModel2 goes to
                // MapFileHelper and MapsStore.
                MapStateHolder2 mapStateHolder = (MapStateHolder2) activity.stateHolderLazy.getValue();
                MapViewModel2 viewModel2 = (MapViewModel2) activity.settingsViewModel.getValue();
                // Under the Lazy contract this is the same instance as mapsState above. It is
                // fetched again under a second name for the layer and UI wiring.
                MapStateManager mapsState2 = (MapStateManager) sessionLazy.getValue();
                // These are app-wide collaborators shared across the layer, UI and location
                // graphs: the online map store, mutable value holder, settings store, crash file
                // store, location holder and state flow holder.
                OnlineMapStore onlineMapStore = app.getOnlineMapStore();
                MutableValueHolder apiClient = app.getMutableValueHolder();
                SettingsStore settingsStore = (SettingsStore) app.getStoreStateHolderLazy().getValue();
                SettingsStore locationSource2 = (SettingsStore) locationLazy.getValue();
                CrashFileStore fileStore = app.getCrashFileStore();
                LocationHolder locationHolder = (LocationHolder) overlayLazy.getValue();
                StateFlowHolder stateFlowHolder = app.getStateFlowHolder();
                LocationTracker locationTracker = app.getLocationTracker();
                // The app's location tracker is late-initialised. A null here raises the
                // uninitialized-property error naming locationManager, so setup stops before any
                // location controller is built.
                if (locationTracker == null) {
                    ComposeParcelUtils.throwUninitializedProperty("locationManager");
                    throw null;
                }
                // FlagPreferences come from the app's source binding. LocationController,
                // ViewState2, MapSettingsListener and LocationCameraUpdater all receive this one
                // object.
                FlagPreferences flagPreferences = app.getSourceBinding().preferences;
                RefreshCounter refreshCounter = app.getRefreshCounter();
                DefaultInstances defaultInstances = app.defaultInstances;
                Insets2 insets = app.insets;
                // Null checks, through getClass(), on every dependency gathered above. They are
                // done together so that a missing value fails before the view stub is inflated or
                // any controller is constructed.
                mapsState2.getClass();
                onlineMapStore.getClass();
                apiClient.getClass();
                settingsStore.getClass();
                locationSource2.getClass();
                fileStore.getClass();
                locationHolder.getClass();
                stateFlowHolder.getClass();
                flagPreferences.getClass();
                refreshCounter.getClass();
                defaultInstances.getClass();
                insets.getClass();
                // screenHosts groups the hosts that the graphs talk back to. Its location host is
                // kept as locationHost for the location graph, and mapLayer and mapOverlay are
                // read where their graphs are built.
                MapsScreenHosts screenHosts = mapPresenter.screenHosts;
                screenHosts.getClass();
                MapPresenter locationHost = screenHosts.location;

                // ViewStub.inflate() replaces the stub with its layout and returns the inflated
                // root. A stub can be inflated only once, so phase 1 can complete only once per
                // binding; a second run would fail at this call.
                View inflated = layoutViews2.searchStub.inflate();
                // i holds the id of the view currently being looked up. When a lookup returns
                // null, control drops out of the nested ifs to the failure at the end of run(),
                // and i then names the missing view.
                int i = R.id.btn_draw;
                // Each required overlay view is looked up inside the inflated layout, and each
                // lookup runs only if every earlier one succeeded. Example: if btn_draw and
                // btn_menu are found but btn_move is not, i is R.id.btn_move and the remaining
                // eleven lookups never run.
                AppCompatImageButton drawButton = (AppCompatImageButton) ViewFinder.findViewInChildren(inflated, R.id.btn_draw);
                if (drawButton != null) {
                    i = R.id.btn_menu;
                    MaterialButton menuButton = (MaterialButton) ViewFinder.findViewInChildren(inflated, R.id.btn_menu);
                    if (menuButton != null) {
                        i = R.id.btn_move;
                        AppCompatImageButton moveButton = (AppCompatImageButton) ViewFinder.findViewInChildren(inflated, R.id.btn_move);
                        if (moveButton != null) {
                            i = R.id.btn_record;
                            RecordButton recordButton = (RecordButton) ViewFinder.findViewInChildren(inflated, R.id.btn_record);
                            if (recordButton != null) {
                                i = R.id.btn_ruler;
                                AppCompatImageButton rulerButton = (AppCompatImageButton) ViewFinder.findViewInChildren(inflated, R.id.btn_ruler);
                                if (rulerButton != null) {
                                    i = R.id.btn_search;
                                    MaterialButton searchButton = (MaterialButton) ViewFinder.findViewInChildren(inflated, R.id.btn_search);
                                    if (searchButton != null) {
                                        i = R.id.btn_wiki;
                                        AppCompatImageButton wikiButton = (AppCompatImageButton) ViewFinder.findViewInChildren(inflated, R.id.btn_wiki);
                                        if (wikiButton != null) {
                                            // The inflated root itself is used as the container.
                                            // The cast expects the stub's layout to have a
                                            // ConstraintLayout root and throws ClassCastException
                                            // otherwise.
                                            ConstraintLayout rootLayout = (ConstraintLayout) inflated;
                                            i = R.id.delete_draw;
                                            MaterialButton deleteDrawButton = (MaterialButton) ViewFinder.findViewInChildren(inflated, R.id.delete_draw);
                                            if (deleteDrawButton != null) {
                                                i = R.id.distance;
                                                TextView distanceView = (TextView) ViewFinder.findViewInChildren(inflated, R.id.distance);
                                                if (distanceView != null) {
                                                    i = R.id.filters_btn;
                                                    ExpandableBreathingButton filtersButton = (ExpandableBreathingButton) ViewFinder.findViewInChildren(inflated, R.id.filters_btn);
                                                    if (filtersButton != null) {
                                                        i = R.id.rulerOverlay;
                                                        MaterialCardView rulerOverlay = (MaterialCardView) ViewFinder.findViewInChildren(inflated, R.id.rulerOverlay);
                                                        if (rulerOverlay != null) {
                                                            i = R.id.save_draw;
                                                            MaterialButton saveDrawButton = (MaterialButton) ViewFinder.findViewInChildren(inflated, R.id.save_draw);
                                                            if (saveDrawButton != null) {
                                                                i = R.id.transparencySeekBar;
                                                                AppCompatSeekBar transparencyBar = (AppCompatSeekBar) ViewFinder.findViewInChildren(inflated, R.id.transparencySeekBar);
                                                                if (transparencyBar != null) {
                                                                    // This LocationTracker is built from the fourteen
                                                                    // views found above. The same class is constructed
                                                                    // twice more below, with controllers instead of
                                                                    // views.
                                                                    LocationTracker controlsViews = new LocationTracker(drawButton, menuButton, moveButton, recordButton, rulerButton, searchButton, wikiButton, rootLayout, deleteDrawButton, distanceView, filtersButton, rulerOverlay, saveDrawButton, transparencyBar);
                                                                    // controls pairs the activity's binding (primary)
                                                                    // with the overlay views (secondary). Almost every
                                                                    // controller below receives this one object, and the
                                                                    // activity keeps it as mapHolder.
                                                                    MultiRoleHolder controls = new MultiRoleHolder(layoutViews2, controlsViews);
                                                                    MapLayoutViews mapLayout = (MapLayoutViews) controls.primary;
                                                                    LocationTracker storedControls = (LocationTracker) controls.secondary;
                                                                    // The Play services error handler is created here
                                                                    // but used only at the end, where it goes to
                                                                    // MapsScreenInitialization and is published as
                                                                    // activity.screenState.
                                                                    PlayServicesErrorHandler playServicesErrorHandler = new PlayServicesErrorHandler();
                                                                    // This action from the screen hosts is shared: both
                                                                    // MapLayerController and MapDisplayController
                                                                    // receive it.
                                                                    CameraBoundsAction cameraBounds = screenHosts.onPrimaryMapChanged;
                                                                    // The map-layer host. The ValueSupplier5 factories
                                                                    // tagged 10 to 13, the onMapAdjustmentFinished
                                                                    // reference and the updateCamera reference all read
                                                                    // from it.
                                                                    MapPresenter layerHost = screenHosts.mapLayer;
                                                                    // valueCell is a late-bound cell that breaks a
                                                                    // construction cycle. The invoker below reads it,
                                                                    // and renderParams takes that invoker. The
                                                                    // MapLayerController that fills the cell needs
                                                                    // accessors on renderParams. The cell stays empty
                                                                    // until that MapLayerController is stored, so the
                                                                    // invoker must not run before then.
                                                                    ValueHolder7 valueCell = new ValueHolder7();
                                                                    // The activity's fragment manager, which
                                                                    // MapRenderParams receives.
                                                                    FragmentManager shutdownHandler = activity.getSupportFragmentManager();
                                                                    ValueSupplier5 factory = new ValueSupplier5(layerHost, (byte) 10);
                                                                    RangeSupplier rangeSupplier = new RangeSupplier(mapsState2, (byte) 0);
                                                                    MapActionInvoker invoker = new MapActionInvoker(valueCell, (byte) 0);
                                                                    // References LayerScreen.onMapAdjustmentFinished()
                                                                    // on the layer host; MapRenderParams receives it as
                                                                    // its last argument.
                                                                    FunctionReferenceAdapter zoomRef = new FunctionReferenceAdapter(0, layerHost, LayerScreen.class, "onMapAdjustmentFinished", "onMapAdjustmentFinished()V", 0, (byte) 29);
                                                                    // renderParams combines the fragment manager, the
                                                                    // controls pair, the layer host's supplier, the
                                                                    // range supplier, invoker and the
                                                                    // adjustment-finished reference. MapsLayer later
                                                                    // exposes it as moveAdjustmentController, which
                                                                    // ControllerSet, the dialog results and
                                                                    // MapSettingsListener use.
                                                                    MapRenderParams renderParams = new MapRenderParams(activity, shutdownHandler, controls, factory, rangeSupplier, invoker, zoomRef);
                                                                    // MapFileHelper combines the activity, the settings
                                                                    // view model and the app's mutable value holder. Its
                                                                    // canOpenForeground method is later passed to
                                                                    // MapDisplayController as a reference.
                                                                    MapFileHelper mapFileHelper = new MapFileHelper(activity, viewModel2, apiClient);
                                                                    // A late-bound cell for MapDisplayController.
                                                                    // switchLambda, and through it the DelayedTimer,
                                                                    // hold this cell, but the timer is itself an
                                                                    // argument of MapDisplayController. The cell is
                                                                    // therefore filled only once that controller exists,
                                                                    // right after it is built.
                                                                    ValueHolder7 valueCell1 = new ValueHolder7();
                                                                    LifecycleJobObserver lifecycleJob = Preconditions5.scopeFor(activity);
                                                                    // Each of these scopes comes from its own
                                                                    // Preconditions5.scopeFor(activity) call.
                                                                    // insetsHolder and configManager are built over them
                                                                    // and feed the timer.
                                                                    KeysetRegistry2 insetsHolder = new KeysetRegistry2(activity, lifecycleJob, (byte) 4);
                                                                    LifecycleJobObserver lifecycleJob1 = Preconditions5.scopeFor(activity);
                                                                    CanvasDelegate configManager = new CanvasDelegate(lifecycleJob1);
                                                                    SwitchLambda switchLambda = new SwitchLambda(valueCell1, insetsHolder, (byte) 19);
                                                                    // The timer is shared three ways: MapLayerController
                                                                    // reaches it through dispatch13,
                                                                    // MapDisplayController takes it directly, and
                                                                    // MapsLayer exposes it as
                                                                    // testDriveSessionController.
                                                                    DelayedTimer timer = new DelayedTimer(configManager, switchLambda);
                                                                    Context applicationContext = activity.getApplicationContext();
                                                                    applicationContext.getClass();
                                                                    LifecycleJobObserver lifecycleJob2 = Preconditions5.scopeFor(activity);
                                                                    ValueSupplier5 factory1 = new ValueSupplier5(layerHost, (byte) 11);
                                                                    ValueSupplier5 factory2 = new ValueSupplier5(layerHost, (byte) 12);
                                                                    AdjustmentValue accessor19 = new AdjustmentValue(renderParams, (byte) 0);
                                                                    AdjustmentValue accessor20 = new AdjustmentValue(renderParams, (byte) 1);
                                                                    // readAdjustmentSettings() on renderParams and
                                                                    // updateCamera() on the layer host go to
                                                                    // MapLayerController as no-argument references.
                                                                    FunctionReferenceAdapter settingsRef = new FunctionReferenceAdapter(0, renderParams, MapRenderParams.class, "readAdjustmentSettings", "readAdjustmentSettings()V", 0, (byte) 27);
                                                                    FunctionReferenceAdapter cameraRef = new FunctionReferenceAdapter(0, layerHost, LayerScreen.class, "updateCamera", "updateCamera()V", 0, (byte) 28);
                                                                    DispatchFunction0 dispatch13 = new DispatchFunction0(timer, (byte) 21);
                                                                    // This is the only write to valueCell in run(), so
                                                                    // every later read of the cell returns this
                                                                    // MapLayerController.
                                                                    valueCell.value = new MapLayerController(applicationContext, lifecycleJob2, controls, mapFileHelper, onlineMapStore, mapsState2, factory1, factory2, accessor19, accessor20, settingsRef, cameraRef, cameraBounds, dispatch13);
                                                                    // MapDisplayController receives the app repository,
                                                                    // a ConnectivityMonitor over the activity and
                                                                    // controls, and the layer host's supplier tagged 13.
                                                                    Lifecycle storeState = app.getRepository();
                                                                    ConnectivityMonitor controlsAction = new ConnectivityMonitor(activity, controls, (byte) 6);
                                                                    ValueSupplier5 factory3 = new ValueSupplier5(layerHost, (byte) 13);
                                                                    // canOpenForeground(MapInfo) on MapFileHelper,
                                                                    // passed as a one-argument reference that returns a
                                                                    // boolean.
                                                                    ActionFunction canOpenForegroundRef = new ActionFunction(1, mapFileHelper, MapFileHelper.class, "canOpenForeground", "canOpenForeground(Lcom/ralbemex/ralbemex/store/MapInfo;)Z", 0, (byte) 18);
                                                                    // Each read of a late-bound cell goes through the
                                                                    // same uninitialized-property check, and the error
                                                                    // names the cell's role, here mapLayerController.
                                                                    // The cell was filled above, so these reads return
                                                                    // the stored controller.
                                                                    Object cameraHolder = valueCell.value;
                                                                    if (cameraHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("mapLayerController");
                                                                        throw null;
                                                                    }
                                                                    MapLayerController cameraTarget = (MapLayerController) cameraHolder;
                                                                    // renderPrimary(), clearPrimary() and
                                                                    // clearMapBorderPolygon() are bound to the same
                                                                    // MapLayerController, which is read from the cell
                                                                    // three times, and all three references go to
                                                                    // MapDisplayController.
                                                                    FunctionReferenceAdapter renderPrimaryRef = new FunctionReferenceAdapter(0, cameraTarget, MapLayerController.class, "renderPrimary", "renderPrimary()V", 0, (byte) 24);
                                                                    Object cameraHolder1 = valueCell.value;
                                                                    if (cameraHolder1 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("mapLayerController");
                                                                        throw null;
                                                                    }
                                                                    MapLayerController cameraTarget1 = (MapLayerController) cameraHolder1;
                                                                    FunctionReferenceAdapter clearPrimaryRef = new FunctionReferenceAdapter(0, cameraTarget1, MapLayerController.class, "clearPrimary", "clearPrimary()V", 0, (byte) 25);
                                                                    Object cameraHolder2 = valueCell.value;
                                                                    if (cameraHolder2 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("mapLayerController");
                                                                        throw null;
                                                                    }
                                                                    MapLayerController cameraTarget2 = (MapLayerController) cameraHolder2;
                                                                    FunctionReferenceAdapter clearBorderRef = new FunctionReferenceAdapter(0, cameraTarget2, MapLayerController.class, "clearMapBorderPolygon", "clearMapBorderPolygon()V", 0, (byte) 26);
                                                                    // MapDisplayController gets the timer that
                                                                    // switchLambda already reaches through valueCell1.
                                                                    // Filling that cell on the next line closes the
                                                                    // loop.
                                                                    MapDisplayController displayController = new MapDisplayController(storeState, controlsAction, factory3, mapsState2, canOpenForegroundRef, renderPrimaryRef, clearPrimaryRef, clearBorderRef, cameraBounds, timer);
                                                                    // The single write to valueCell1. Until it happens,
                                                                    // switchLambda has nothing to act on, so the timer
                                                                    // must not trigger it during construction.
                                                                    valueCell1.value = displayController;
                                                                    Object cameraHolder3 = valueCell.value;
                                                                    if (cameraHolder3 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("mapLayerController");
                                                                        throw null;
                                                                    }
                                                                    MapLayerController cameraTarget3 = (MapLayerController) cameraHolder3;
                                                                    // layerGraph groups the four layer-side pieces.
                                                                    // Later code reads them back by field:
                                                                    // moveAdjustmentController, mapLayerController,
                                                                    // primaryMapCoordinator and
                                                                    // testDriveSessionController.
                                                                    MapsLayer layerGraph = new MapsLayer(renderParams, cameraTarget3, displayController, timer);
                                                                    // The overlay host. The ValueSupplier5 factories
                                                                    // tagged 14 to 29, and the button-visibility,
                                                                    // fast-map, gesture and padding references, all read
                                                                    // from it.
                                                                    MapPresenter controlsHost = screenHosts.mapOverlay;
                                                                    // These are three more late-bound cells. valueCell2
                                                                    // receives the MapToolHandler coordinator,
                                                                    // valueCell3 the MapMarkerManager and valueCell4 the
                                                                    // MapUiController. The ControllerAction, CellAction,
                                                                    // invoker and icon factory wrappers built in between
                                                                    // only hold a cell. Each of those objects may be
                                                                    // built before its target exists, but must not be
                                                                    // invoked until its cell is filled.
                                                                    ValueHolder7 valueCell2 = new ValueHolder7();
                                                                    // The cells are filled in the order valueCell3,
                                                                    // valueCell4, valueCell2. ControllerSet needs the
                                                                    // marker manager and the UI controller before the
                                                                    // coordinator can be built over it.
                                                                    ValueHolder7 valueCell3 = new ValueHolder7();
                                                                    ValueHolder7 valueCell4 = new ValueHolder7();

                                                                    // activityRef0 is shared by the track overlay, the
                                                                    // line overlay, gestures, the marker manager and the
                                                                    // UI controller.
                                                                    ActivityRef activityRef0 = new ActivityRef(activity, (byte) 0);
                                                                    Context applicationContext1 = activity.getApplicationContext();
                                                                    applicationContext1.getClass();
                                                                    // configManager2 is a CanvasDelegate whose delegate
                                                                    // is set to this image exporter after construction.
                                                                    // MapUiController, RecordingState and screenGraph
                                                                    // all receive that one instance.
                                                                    ImageExporter cacheSave = new ImageExporter(applicationContext1);
                                                                    new DispatchLambda2(applicationContext1, (byte) 8);
                                                                    CanvasDelegate configManager2 = new CanvasDelegate();
                                                                    configManager2.delegate = cacheSave;
                                                                    Object keywordStore = KeywordFilterStore.json;
                                                                    SharedPreferences sharedPrefs = CommonCallbacks.sharedPreferences;
                                                                    // SharedPreferences are cached process-wide on
                                                                    // CommonCallbacks: they are created from the
                                                                    // application context on first use and reused after
                                                                    // that. The same lookup is repeated later in run()
                                                                    // and finds the value stored here.
                                                                    if (sharedPrefs == null) {
                                                                        sharedPrefs = LazyHolder3.create(activity.getApplicationContext());
                                                                        CommonCallbacks.sharedPreferences = sharedPrefs;
                                                                        sharedPrefs.getClass();
                                                                    }
                                                                    ConnectionFailedAdapter prefsHolder = new ConnectionFailedAdapter(sharedPrefs, (byte) 4);
                                                                    // Wiki filter settings are read through
                                                                    // KeywordFilterStore over those preferences. Its
                                                                    // load() method reaches WikiKmlImporter as a
                                                                    // reference.
                                                                    KeywordFilterStore keywordFilterStore = new KeywordFilterStore(prefsHolder);
                                                                    LifecycleJobObserver lifecycleJob3 = Preconditions5.scopeFor(activity);
                                                                    Object wikiCache = WikiKmlImporter.COOKIE_REGEX;
                                                                    Application application1 = activity.getApplication();
                                                                    application1.getClass();
                                                                    SettingsStore stateHolder = ((MyApp) application1).settingsStore();
                                                                    Application application2 = activity.getApplication();
                                                                    application2.getClass();
                                                                    DispatcherProvider valueHolder5 = DispatcherProvider.INSTANCE;
                                                                    FunctionReferenceAdapter wikiSettingsRef = new FunctionReferenceAdapter(0, keywordFilterStore, KeywordFilterStore.class, "load", "load()Lcom/ralbemex/ralbemex/wiki/WikiFilterSettings;", 0, (byte) 9);
                                                                    // WikiKmlImporter is built from the app settings
                                                                    // store, the shared dispatcher provider and the
                                                                    // filter-settings loader.
                                                                    WikiKmlImporter wikiImporter = new WikiKmlImporter(stateHolder, valueHolder5, wikiSettingsRef);
                                                                    // The arity of 2 counts the Continuation.
                                                                    // getWikiPlaces is a suspend function, so its JVM
                                                                    // descriptor takes the String and a Continuation and
                                                                    // returns Object.
                                                                    FunctionReference wikiPlacesRef = new FunctionReference(2, wikiImporter, WikiKmlImporter.class, "getWikiPlaces", "getWikiPlaces(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0);
                                                                    Runner wikiRunner = new Runner(wikiImporter, null, (byte) 9);
                                                                    // ClientConfig2 is filled field by field with the
                                                                    // lifecycle scope, the places loader and runner, and
                                                                    // two flows created with the same parameters. Each
                                                                    // flow is stored both directly and inside a
                                                                    // RegionStateFlowHolder, and both fields refer to
                                                                    // the same flow. MapsGestures later receives this
                                                                    // config.
                                                                    ClientConfig2 clientConfig = new ClientConfig2();
                                                                    clientConfig.scope = lifecycleJob3;
                                                                    clientConfig.placesLoader = wikiPlacesRef;
                                                                    clientConfig.placesRunner = wikiRunner;
                                                                    MutableStateFlow2 placesFlow = StateFlowFactory.create(1, 4, null);
                                                                    clientConfig.placesFlow = placesFlow;
                                                                    clientConfig.places = new RegionStateFlowHolder(placesFlow);
                                                                    MutableStateFlow2 statusFlow = StateFlowFactory.create(1, 4, null);
                                                                    clientConfig.statusFlow = statusFlow;
                                                                    clientConfig.status = new RegionStateFlowHolder(statusFlow);
                                                                    ValueSupplier5 factory4 = new ValueSupplier5(controlsHost, (byte) 14);
                                                                    RangeSupplier rangeSupplier1 = new RangeSupplier(mapsState2, (byte) 1);
                                                                    ValueSupplier5 factory5 = new ValueSupplier5(controlsHost, (byte) 23);
                                                                    // locationUpdater is one of the most shared objects.
                                                                    // The track and line overlays, geocode search,
                                                                    // gestures, the marker manager, MapsStore, the UI
                                                                    // graph and locationUi all receive this single
                                                                    // instance.
                                                                    LocationUpdater locationUpdater = new LocationUpdater(factory4, rangeSupplier1, factory5);
                                                                    // One keep-alive task, shared by both overlay
                                                                    // managers and the UI graph.
                                                                    KeepAliveTask keepAlive = new KeepAliveTask((byte) 3);
                                                                    // mutableState starts as null and is shared by
                                                                    // LineOverlayManager and MapUiController, so the
                                                                    // line overlay and the UI controller hold one common
                                                                    // state value.
                                                                    MutableState mutableState = FlowFactory.of(null);
                                                                    LifecycleJobObserver lifecycleJob5 = Preconditions5.scopeFor(activity);
                                                                    ConnectionFailedAdapter valueHolder12 = new ConnectionFailedAdapter((byte) 2);
                                                                    Application application3 = activity.getApplication();
                                                                    application3.getClass();
                                                                    StateFlowWrapper sharedFlow = ((MyApp) application3).getSharedState().stateView;
                                                                    // serviceAction reads valueCell2, which stays empty
                                                                    // until the coordinator is stored much further down,
                                                                    // so TrackOverlayManager must not run it while it is
                                                                    // being constructed.
                                                                    ControllerAction serviceAction = new ControllerAction(valueCell2, (byte) 5);
                                                                    // This same TrackOverlayManager is wired below as
                                                                    // the marker-click handler, part of the overlay
                                                                    // click action, an icon-factory input, and the
                                                                    // target of showTrack.
                                                                    TrackOverlayManager trackOverlay = new TrackOverlayManager(activity, lifecycleJob5, valueHolder12, keepAlive, locationUpdater, locationHolder, sharedFlow, serviceAction, activityRef0);
                                                                    LifecycleJobObserver lifecycleJob6 = Preconditions5.scopeFor(activity);
                                                                    DrawRoutes locationFilter = new DrawRoutes();
                                                                    Application application4 = activity.getApplication();
                                                                    application4.getClass();
                                                                    StateFlowWrapper sharedFlow1 = ((MyApp) application4).getSharedState().stateView;
                                                                    ControllerAction serviceAction1 = new ControllerAction(valueCell2, (byte) 6);
                                                                    // invoker1 targets valueCell4, which will hold
                                                                    // MapUiController, so the line overlay can reach a
                                                                    // UI controller that is built after it.
                                                                    MapActionInvoker invoker1 = new MapActionInvoker(valueCell4, (byte) 1);
                                                                    LineOverlayManager lineOverlay = new LineOverlayManager(activity, lifecycleJob6, locationFilter, keepAlive, locationUpdater, mutableState, sharedFlow1, serviceAction1, activityRef0, invoker1);
                                                                    ValueSupplier5 factory6 = new ValueSupplier5(controlsHost, (byte) 24);
                                                                    ControllerAction serviceAction2 = new ControllerAction(valueCell2, (byte) 7);
                                                                    ControllerAction serviceAction3 = new ControllerAction(valueCell2, (byte) 8);
                                                                    // GeocodeSearchController gets two coordinator
                                                                    // actions over valueCell2 and the overlay supplier
                                                                    // tagged 24. It is later stored in ControllerSet and
                                                                    // used when search mode is restored.
                                                                    GeocodeSearchController geocode = new GeocodeSearchController(activity, controls, locationSource2, locationHolder, fileStore, factory6, locationUpdater, serviceAction2, serviceAction3);
                                                                    // The search UI sits in errorStub and is inflated
                                                                    // lazily. This listener is registered before
                                                                    // anything can inflate that stub, because the
                                                                    // search-restore step below may inflate it during
                                                                    // this same run.
                                                                    mapLayout.errorStub.setOnInflateListener(new SearchViewInflateListener(geocode));
                                                                    File filesDir = activity.getFilesDir();
                                                                    filesDir.getClass();
                                                                    ActivityRef activityRef1 = new ActivityRef(activity, (byte) 1);
                                                                    // Downloader receives the files directory, the
                                                                    // switchBackgroundMap(BackgroundMapElement)
                                                                    // reference on the layer controller, and
                                                                    // iconFactory, which holds valueCell3 while that
                                                                    // cell is still empty.
                                                                    DispatchLambda2 dispatchLambda3 = new DispatchLambda2(activity, (byte) 28);
                                                                    ActionFunction switchBackgroundRef = new ActionFunction(1, cameraTarget3, MapLayerController.class, "switchBackgroundMap", "switchBackgroundMap(Lcom/ralbemex/ralbemex/models/BackgroundMapElement;)V", 0, (byte) 21);
                                                                    SavedObjectsToggle iconFactory = new SavedObjectsToggle(valueCell3, trackOverlay, lineOverlay, (byte) 6);
                                                                    Downloader downloader = new Downloader(activity, filesDir, controls, mapsState2, settingsStore, activityRef1, dispatchLambda3, switchBackgroundRef, iconFactory);
                                                                    LifecycleJobObserver lifecycleJob7 = Preconditions5.scopeFor(activity);
                                                                    FragmentManager shutdownHandler1 = activity.getSupportFragmentManager();
                                                                    ValueSupplier5 factory7 = new ValueSupplier5(controlsHost, (byte) 25);
                                                                    ValueSupplier5 factory8 = new ValueSupplier5(controlsHost, (byte) 26);
                                                                    ValueSupplier5 factory9 = new ValueSupplier5(controlsHost, (byte) 27);
                                                                    ValueSupplier5 factory10 = new ValueSupplier5(controlsHost, (byte) 28);
                                                                    FunctionReference buttonVisibilityRef = new FunctionReference(2, controlsHost, ControlsScreen.class, "updateButtonVisibility", "updateButtonVisibility(Landroid/view/View;Z)V", 0, (byte) 7);
                                                                    MapsGestures gestures = new MapsGestures(activity, activity, lifecycleJob7, shutdownHandler1, activityRef0, controls, clientConfig, insets, factory7, factory8, factory9, factory10, locationUpdater, buttonVisibilityRef);
                                                                    LifecycleJobObserver lifecycleJob8 = Preconditions5.scopeFor(activity);
                                                                    FragmentManager shutdownHandler2 = activity.getSupportFragmentManager();
                                                                    ValueSupplier5 factory11 = new ValueSupplier5(controlsHost, (byte) 29);
                                                                    ControllerAction serviceAction4 = new ControllerAction(valueCell2, (byte) 9);
                                                                    // These references feed MapMarkerManager: a dispatch
                                                                    // over the downloader, openPlaceDialog() on
                                                                    // gestures, onMarkerClicked(Marker) on the track
                                                                    // overlay, and an overlay click action over the
                                                                    // track overlay, downloader, overlay host and line
                                                                    // overlay.
                                                                    DispatchFunction0 dispatch0 = new DispatchFunction0(downloader, (byte) 24);
                                                                    FunctionReferenceAdapter openPlaceRef = new FunctionReferenceAdapter(0, gestures, MapsGestures.class, "openPlaceDialog", "openPlaceDialog()V", 0, (byte) 3);
                                                                    ActionFunction markerClickRef = new ActionFunction(1, trackOverlay, TrackOverlayManager.class, "onMarkerClicked", "onMarkerClicked(Lcom/google/android/gms/maps/model/Marker;)Z", 0, (byte) 20);
                                                                    TaggedFunction1 overlayClickAction = new TaggedFunction1(trackOverlay, downloader, controlsHost, lineOverlay, (byte) 5);
                                                                    // The single write to valueCell3. From here on,
                                                                    // iconFactory inside Downloader and the later
                                                                    // markersController reads find this marker manager.
                                                                    valueCell3.value = new MapMarkerManager(activity, lifecycleJob8, shutdownHandler2, activityRef0, locationSource2, fileStore, factory11, locationUpdater, serviceAction4, dispatch0, openPlaceRef, markerClickRef, overlayClickAction);
                                                                    ValueSupplier5 factory12 = new ValueSupplier5(controlsHost, (byte) 15);
                                                                    // The map-switching actions for MapsStore bind to
                                                                    // layerGraph's timer and display controller:
                                                                    // setToken(String), and showing a test-drive, online
                                                                    // or local map.
                                                                    DelayedTimer layerTimer = layerGraph.testDriveSessionController;
                                                                    ActionFunction setTokenRef = new ActionFunction(1, layerTimer, DelayedTimer.class, "setToken", "setToken(Ljava/lang/String;)V", 0, (byte) 24);
                                                                    MapDisplayController displayTarget = layerGraph.primaryMapCoordinator;
                                                                    ActionFunction testDriveRef = new ActionFunction(1, displayTarget, MapDisplayController.class, "showTestDriveMap", "showTestDriveMap(Lcom/ralbemex/ralbemex/store/MapInfo;)V", 0, (byte) 25);
                                                                    ActionFunction showOnlineRef = new ActionFunction(1, displayTarget, MapDisplayController.class, "showOnlineMap", "showOnlineMap(Lcom/ralbemex/ralbemex/store/OnlineMapInfo;)V", 0, (byte) 26);
                                                                    ActionFunction showLocalRef = new ActionFunction(1, displayTarget, MapDisplayController.class, "showLocalMap", "showLocalMap(Lcom/ralbemex/ralbemex/store/MapInfo;)V", 0, (byte) 27);
                                                                    Object markerHolder = valueCell3.value;
                                                                    if (markerHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("markersController");
                                                                        throw null;
                                                                    }
                                                                    MapMarkerManager markerMgr = (MapMarkerManager) markerHolder;
                                                                    // handleShowMarkerAction(Bundle) is bound to the
                                                                    // marker manager, while showTrack and showDraw bind
                                                                    // to the track and line overlays.
                                                                    ActionFunction handleMarkerRef = new ActionFunction(1, markerMgr, MapMarkerManager.class, "handleShowMarkerAction", "handleShowMarkerAction(Landroid/os/Bundle;)V", 0, (byte) 28);
                                                                    ActionFunction showTrackRef = new ActionFunction(1, trackOverlay, TrackOverlayManager.class, "showTrack", "showTrack(Ljava/lang/String;)V", 0, (byte) 29);
                                                                    MultiActionFunction showDrawRef = new MultiActionFunction(1, lineOverlay, LineOverlayManager.class, "showDraw", "showDraw(Ljava/lang/String;)V", 0, (byte) 0);
                                                                    viewModel2.getClass();
                                                                    fileStore.getClass();
                                                                    // MapsStore is filled by field assignment after
                                                                    // construction. It gets the activity, view model,
                                                                    // file store, refresh supplier and location updater,
                                                                    // plus the token-setting action and six show
                                                                    // actions. It later goes into MapsUiGraph.
                                                                    MapsStore stores = new MapsStore(0);
                                                                    stores.activity = activity;
                                                                    stores.viewModel = viewModel2;
                                                                    stores.fileStore = fileStore;
                                                                    stores.refreshAction = factory12;
                                                                    stores.locationUpdater = locationUpdater;
                                                                    stores.setTokenAction = setTokenRef;
                                                                    stores.showTestDriveMapAction = testDriveRef;
                                                                    stores.showOnlineMapAction = showOnlineRef;
                                                                    stores.showLocalMapAction = showLocalRef;
                                                                    stores.showMarkerAction = handleMarkerRef;
                                                                    stores.showTrackAction = showTrackRef;
                                                                    stores.showDrawAction = showDrawRef;
                                                                    ValueHolder1 valueHolder1 = new ValueHolder1((byte) 29);
                                                                    LifecycleJobObserver lifecycleJob9 = Preconditions5.scopeFor(activity);
                                                                    ValueSupplier5 factory13 = new ValueSupplier5(controlsHost, (byte) 16);
                                                                    ValueSupplier5 factory14 = new ValueSupplier5(controlsHost, (byte) 17);
                                                                    // routeHolder and sessionHolder are grouped into
                                                                    // mapSources with the online map store and a second
                                                                    // pair of show-local and show-online references.
                                                                    // LayerHost receives mapSources.
                                                                    TaggedHolder routeHolder = new TaggedHolder(lifecycleJob9, factory13, factory14);
                                                                    FragmentManager shutdownHandler3 = activity.getSupportFragmentManager();
                                                                    SessionHolder sessionHolder = new SessionHolder(activity, shutdownHandler3, controls);
                                                                    ActionFunction showLocalRef1 = new ActionFunction(1, displayTarget, MapDisplayController.class, "showLocalMap", "showLocalMap(Lcom/ralbemex/ralbemex/store/MapInfo;)V", 0, (byte) 22);
                                                                    ActionFunction showOnlineRef1 = new ActionFunction(1, displayTarget, MapDisplayController.class, "showOnlineMap", "showOnlineMap(Lcom/ralbemex/ralbemex/store/OnlineMapInfo;)V", 0, (byte) 23);
                                                                    TaggedHolder mapSources = new TaggedHolder(valueHolder1, onlineMapStore, routeHolder, sessionHolder, showLocalRef1, showOnlineRef1);
                                                                    File filesDir1 = activity.getFilesDir();
                                                                    filesDir1.getClass();
                                                                    // tokenStore is a FileSource2 over the files
                                                                    // directory and settings store. LayerHost gets it
                                                                    // together with controls, session state, mapSources
                                                                    // and requestFastMaps() on the overlay host.
                                                                    FileSource2 tokenStore = new FileSource2(filesDir1, settingsStore, (byte) 1);
                                                                    FunctionReferenceAdapter requestFastMapsRef = new FunctionReferenceAdapter(0, controlsHost, ControlsScreen.class, "requestFastMaps", "requestFastMaps()V", 0, (byte) 4);
                                                                    LayerHost mapStream = new LayerHost(controls, mapsState2, tokenStore, mapSources, requestFastMapsRef);
                                                                    LifecycleJobObserver lifecycleJob10 = Preconditions5.scopeFor(activity);
                                                                    // serviceAction5 and cellAction both wrap
                                                                    // valueCell2, so MapUiController can reach the
                                                                    // coordinator that is built after it.
                                                                    ControllerAction serviceAction5 = new ControllerAction(valueCell2, (byte) 2);
                                                                    StateDispatchFunction cellAction = new StateDispatchFunction(valueCell2, (byte) 3);
                                                                    ValueSupplier5 factory15 = new ValueSupplier5(controlsHost, (byte) 18);
                                                                    ValueSupplier5 factory16 = new ValueSupplier5(controlsHost, (byte) 19);
                                                                    ValueSupplier5 factory17 = new ValueSupplier5(controlsHost, (byte) 20);
                                                                    ValueSupplier5 factory18 = new ValueSupplier5(controlsHost, (byte) 21);
                                                                    FunctionReferenceAdapter gesturesRef = new FunctionReferenceAdapter(0, controlsHost, ControlsScreen.class, "enableMapGestures", "enableMapGestures()V", 0, (byte) 1);
                                                                    FunctionReferenceAdapter gesturesDirtyRef = new FunctionReferenceAdapter(0, controlsHost, ControlsScreen.class, "markMapGesturesDirty", "markMapGesturesDirty()V", 0, (byte) 2);
                                                                    // MapUiController receives the shared mutableState,
                                                                    // so it holds the same state value that the line
                                                                    // overlay was given.
                                                                    MapUiController uiController = new MapUiController(activity, lifecycleJob10, activityRef0, controls, defaultInstances, configManager2, serviceAction5, cellAction, factory15, factory16, factory17, factory18, gesturesRef, gesturesDirtyRef, mutableState);
                                                                    // The single write to valueCell4. invoker1 in the
                                                                    // line overlay, and the later rulerDrawController
                                                                    // reads, see this controller.
                                                                    valueCell4.value = uiController;
                                                                    Object uiHolder = valueCell3.value;
                                                                    if (uiHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("markersController");
                                                                        throw null;
                                                                    }
                                                                    MapMarkerManager markerMgr2 = (MapMarkerManager) uiHolder;
                                                                    markerMgr2.getClass();
                                                                    // ControllerSet gathers six controllers by field
                                                                    // assignment: search, ruler-draw, gestures, move
                                                                    // adjustment, downloader and markers. All six are
                                                                    // set before MapToolHandler is built over it.
                                                                    ControllerSet controllerSet = new ControllerSet();
                                                                    controllerSet.searchController = geocode;
                                                                    controllerSet.rulerDrawController = uiController;
                                                                    controllerSet.gestures = gestures;
                                                                    MapRenderParams adjustment = layerGraph.moveAdjustmentController;
                                                                    controllerSet.adjustment = adjustment;
                                                                    controllerSet.downloader = downloader;
                                                                    controllerSet.markersController = markerMgr2;
                                                                    // The coordinator goes into valueCell2 only after
                                                                    // ControllerSet holds every controller. All
                                                                    // ControllerAction wrappers created earlier on
                                                                    // valueCell2, and cb0 below, reach it through this
                                                                    // cell.
                                                                    valueCell2.value = new MapToolHandler(mapStateHolder, controllerSet);
                                                                    ValueSupplier5 factory19 = new ValueSupplier5(controlsHost, (byte) 22);
                                                                    FunctionReferenceAdapter padRef = new FunctionReferenceAdapter(0, controlsHost, ControlsScreen.class, "applyMapPadding", "applyMapPadding()V", 0, (byte) 5);
                                                                    // insetsHandler is the second LocationTracker. It is
                                                                    // built from the controls, geocode and downloader,
                                                                    // plus the supplier tagged 22 and applyMapPadding()
                                                                    // on the overlay host.
                                                                    LocationTracker insetsHandler = new LocationTracker(activity, controls, geocode, downloader, factory19, padRef);
                                                                    DrawerLayout drawer = controls.getDrawerLayout();
                                                                    ControlsInsetsListener toggleAction = new ControlsInsetsListener(insetsHandler, (byte) 20);
                                                                    WeakHashMap insetsMap = ViewAccessibilityCompat2.tagMap;
                                                                    // The insets listener is attached to the drawer
                                                                    // layout, and requestApplyInsets() then asks for a
                                                                    // fresh insets dispatch. The listener therefore runs
                                                                    // with the current insets instead of waiting for the
                                                                    // next change.
                                                                    WindowInsetsHelper.setListener(drawer, toggleAction);
                                                                    controls.getDrawerLayout().requestApplyInsets();
                                                                    ByteBufferSource pair = new ByteBufferSource(activity, controls);
                                                                    SwitchTask cb0 = new SwitchTask(downloader, geocode, valueCell2, (byte) 8);
                                                                    ControllerAction serviceAction6 = new ControllerAction(valueCell2, (byte) 3);
                                                                    FunctionReferenceAdapter searchModeRef = new FunctionReferenceAdapter(0, geocode, GeocodeSearchController.class, "requestSearchMode", "requestSearchMode()V", 0, (byte) 6);
                                                                    ControllerAction serviceAction7 = new ControllerAction(valueCell2, (byte) 4);
                                                                    Object rulerHolder = valueCell4.value;
                                                                    if (rulerHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("rulerDrawController");
                                                                        throw null;
                                                                    }
                                                                    MapUiController rulerController = (MapUiController) rulerHolder;
                                                                    // The ruler and draw handlers bind to the
                                                                    // MapUiController read back from valueCell4, and
                                                                    // seek-bar changes go to
                                                                    // onTransparencyProgressChanged(int) on the layer
                                                                    // controller.
                                                                    FunctionReferenceAdapter rulerRef = new FunctionReferenceAdapter(0, rulerController, MapUiController.class, "onRulerButtonClicked", "onRulerButtonClicked()V", 0, (byte) 7);
                                                                    Object drawHolder = valueCell4.value;
                                                                    if (drawHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("rulerDrawController");
                                                                        throw null;
                                                                    }
                                                                    MapUiController drawController = (MapUiController) drawHolder;
                                                                    FunctionReferenceAdapter drawRef = new FunctionReferenceAdapter(0, drawController, MapUiController.class, "onDrawButtonClicked", "onDrawButtonClicked()V", 0, (byte) 8);
                                                                    MapLayerController layerController = layerGraph.mapLayerController;
                                                                    MultiActionFunction transparencyRef = new MultiActionFunction(1, layerController, MapLayerController.class, "onTransparencyProgressChanged", "onTransparencyProgressChanged(I)V", 0, (byte) 1);
                                                                    // controlsTracker is the third LocationTracker. It
                                                                    // collects the click handlers and the seek-bar
                                                                    // listener that the overlay views are wired to next.
                                                                    LocationTracker controlsTracker = new LocationTracker(activity, controls, fileStore, cb0, serviceAction6, searchModeRef, serviceAction7, rulerRef, drawRef, transparencyRef);
                                                                    // Value 4 is View.INVISIBLE, so the image button and
                                                                    // the zoom-in button are hidden but keep their
                                                                    // layout space.
                                                                    controls.getImageButton().setVisibility(4);
                                                                    mapLayout.zoomInButton.setVisibility(4);
                                                                    // Every control sends its clicks to controlsTracker
                                                                    // through its own ClickDispatcher. The tag byte is
                                                                    // the only thing that tells these dispatchers apart,
                                                                    // so each tag stays with the view it is set on.
                                                                    controls.getImageButton().setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 2));
                                                                    ((MaterialButton) storedControls.host).setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 3));
                                                                    ((MaterialButton) storedControls.activeCallback).setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 4));
                                                                    ((RecordButton) ((LocationTracker) controls.secondary).locationClient).setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 5));
                                                                    mapLayout.zoomInButton.setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 6));
                                                                    ((AppCompatImageButton) storedControls.fusedLocationClient).setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 7));
                                                                    ((AppCompatImageButton) storedControls.context).setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 8));
                                                                    ((AppCompatImageButton) storedControls.cancellationSource).setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 0));
                                                                    ((MapLayoutViews) controls.primary).zoomOutButton.setOnClickListener(new ClickDispatcher(controlsTracker, (byte) 1));
                                                                    // The transparency bar spans 0 to 100 and starts at
                                                                    // 100. Progress is set before the listener is
                                                                    // attached, so this initial value never reaches
                                                                    // controlsTracker's listener.
                                                                    controls.getSeekBar().setMax(100);
                                                                    controls.getSeekBar().setProgress(100);
                                                                    controls.getSeekBar().setOnSeekBarChangeListener((SeekBarListener) controlsTracker.listener);
                                                                    MapScaleView scaleView = mapLayout.scaleView;
                                                                    // Switches the scale bar to meters only; update()
                                                                    // applies the new mode to the view.
                                                                    scaleView.unitMode = DistanceUnit.METERS_ONLY;
                                                                    scaleView.update();
                                                                    FragmentManager shutdownHandler4 = activity.getSupportFragmentManager();
                                                                    // dialogResults is a ByteBufferSource filled with
                                                                    // the fragment manager, the move-adjustment
                                                                    // controller and gestures.
                                                                    ByteBufferSource dialogResults = new ByteBufferSource();
                                                                    dialogResults.resultDispatcher = shutdownHandler4;
                                                                    dialogResults.adjustment = adjustment;
                                                                    dialogResults.gestures = gestures;
                                                                    // Three fragment-result keys route to dialogResults
                                                                    // with tags 0, 1 and 2. Because the activity is the
                                                                    // lifecycle owner, results arrive only while it is
                                                                    // at least started, and the listeners are dropped
                                                                    // when it is destroyed.
                                                                    shutdownHandler4.setFragmentResultListener("move_dialog_move", activity, new DispatchListener(dialogResults, (byte) 0));
                                                                    shutdownHandler4.setFragmentResultListener("move_dialog_dismissed", activity, new DispatchListener(dialogResults, (byte) 1));
                                                                    shutdownHandler4.setFragmentResultListener("wiki_tags_apply", activity, new DispatchListener(dialogResults, (byte) 2));
                                                                    Object markersHolder = valueCell3.value;
                                                                    if (markersHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("markersController");
                                                                        throw null;
                                                                    }
                                                                    MapMarkerManager markerMgr3 = (MapMarkerManager) markersHolder;
                                                                    Object rulerHolder2 = valueCell4.value;
                                                                    if (rulerHolder2 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("rulerDrawController");
                                                                        throw null;
                                                                    }
                                                                    MapUiController rulerController2 = (MapUiController) rulerHolder2;
                                                                    // MapsUiGraph collects the UI-side objects. These
                                                                    // include both overlays, the marker manager and
                                                                    // ruler controller read back from their cells, the
                                                                    // insets handler, the controls tracker and the
                                                                    // dialog results.
                                                                    MapsUiGraph uiGraph = new MapsUiGraph(geocode, downloader, gestures, markerMgr3, trackOverlay, lineOverlay, keepAlive, stores, mapStream, rulerController2, insetsHandler, pair, locationUpdater, controlsTracker, dialogResults);

                                                                    Object coordHolder = valueCell2.value;
                                                                    if (coordHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("coordinator");
                                                                        throw null;
                                                                    }
                                                                    MapToolHandler coordinator = (MapToolHandler) coordHolder;
                                                                    // screenGraph is the central holder for the screen:
                                                                    // the layer graph, UI graph, coordinator, default
                                                                    // instances and configManager2. Its active location
                                                                    // graph and pending receiver are set below.
                                                                    // MapsScreenInitialization, ViewInteractionState,
                                                                    // MapsSessionController and MapScreen all receive
                                                                    // it.
                                                                    TaggedHolder screenGraph = new TaggedHolder(layerGraph, uiGraph, coordinator, defaultInstances, configManager2);

                                                                    // Restores search mode if the coordinator is already in it.
                                                                    Object coordHolder1 = valueCell2.value;
                                                                    if (coordHolder1 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("coordinator");
                                                                        throw null;
                                                                    }
                                                                    MapToolHandler coordinator1 = (MapToolHandler) coordHolder1;
                                                                    // When the restored panel is SEARCH, the search
                                                                    // controller comes from the coordinator's navigator.
                                                                    // If its search view does not exist yet, mapReady is
                                                                    // set first and errorStub is inflated next, so the
                                                                    // flag is already true when the inflate listener
                                                                    // runs. Otherwise the existing view is shown
                                                                    // directly.
                                                                    if (coordinator1.getState().panel == PanelMode.SEARCH) {
                                                                        GeocodeSearchController searchCtl = (GeocodeSearchController) coordinator1.navigator.searchController;
                                                                        if (searchCtl.searchView == null) {
                                                                            searchCtl.mapReady = true;
                                                                            ((MapLayoutViews) searchCtl.mapController.primary).errorStub.inflate();
                                                                        } else {
                                                                            searchCtl.showSearch();
                                                                        }
                                                                    }

                                                                    // The preferences host goes to MapSettingsListener
                                                                    // and the map-initialization host to ToolbarState.
                                                                    MapPresenter settingsHost = screenHosts.preferences;
                                                                    MapPresenter toolbarHost = screenHosts.mapInitialization;
                                                                    // valueCell5 receives the LocationController,
                                                                    // valueCell7 the ViewState2 mode controller and
                                                                    // valueCell8 the LocationPermissionGate. The compass and
                                                                    // locationConn are built with wrappers over cells
                                                                    // that are still empty at that point.
                                                                    ValueHolder7 valueCell5 = new ValueHolder7();
                                                                    ValueHolder7 valueCell7 = new ValueHolder7();
                                                                    StateDispatchFunction modeAction = new StateDispatchFunction(valueCell7, (byte) 2);
                                                                    // The compass is given modeAction, which reads
                                                                    // valueCell7 while that cell is still empty; the
                                                                    // mode controller lands there a few lines later.
                                                                    CompassSensorListener compass = new CompassSensorListener(activity, modeAction);
                                                                    // locationSession is one LocationFilter shared by
                                                                    // LocationController, the location graph and the
                                                                    // LocationReceiver built later.
                                                                    LocationFilter locationSession = new LocationFilter();
                                                                    LifecycleJobObserver lifecycleJob11 = Preconditions5.scopeFor(activity);
                                                                    ValueSupplier5 factory20 = new ValueSupplier5(locationHost, (byte) 6);
                                                                    ValueSupplier5 factory21 = new ValueSupplier5(locationHost, (byte) 7);
                                                                    MultiCaseFunction1 valueSupplier = new MultiCaseFunction1((byte) 9);
                                                                    ActionFunction showLocErrorRef = new ActionFunction(1, locationHost, LocationView.class, "showLocationError", "showLocationError(Ljava/lang/String;)V", 0, (byte) 11);
                                                                    ActionFunction launchResolutionRef = new ActionFunction(1, locationHost, LocationView.class, "launchLocationResolution", "launchLocationResolution(Landroidx/activity/result/IntentSenderRequest;)V", 0, (byte) 12);
                                                                    ActionFunction declinationRef = new ActionFunction(1, compass, CompassSensorListener.class, "updateDeclination", "updateDeclination(F)V", 0, (byte) 13);
                                                                    // LocationController needs the compass's
                                                                    // updateDeclination(float) as a reference, so the
                                                                    // compass is built first. This is the single write
                                                                    // to valueCell5.
                                                                    valueCell5.value = new LocationController(activity, activity, lifecycleJob11, controls, locationHolder, flagPreferences, stateFlowHolder, locationTracker, locationSession, factory20, factory21, valueSupplier, showLocErrorRef, launchResolutionRef, declinationRef);
                                                                    ValueSupplier5 factory22 = new ValueSupplier5(locationHost, (byte) 8);
                                                                    ValueSupplier5 factory23 = new ValueSupplier5(locationHost, (byte) 9);
                                                                    ControllerAction serviceAction8 = new ControllerAction(valueCell5, (byte) 0);
                                                                    // ViewState2 is the location mode controller. Its
                                                                    // serviceAction8 reads valueCell5, which is already
                                                                    // filled. This is the single write to valueCell7.
                                                                    valueCell7.value = new ViewState2(controls, factory22, factory23, serviceAction8, flagPreferences);
                                                                    Object controllerHolder = valueCell5.value;
                                                                    if (controllerHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController = (LocationController) controllerHolder;
                                                                    FunctionReferenceAdapter requestFastMapsRef1 = new FunctionReferenceAdapter(0, locationHost, LocationView.class, "requestFastMaps", "requestFastMaps()V", 0, (byte) 19);
                                                                    MapLayerController layerController1 = layerGraph.mapLayerController;
                                                                    // locationUi is the second ClientConfig2, built
                                                                    // through a constructor taking the controls,
                                                                    // location updater, ruler controller, location
                                                                    // controller, gestures, markers, layer controller
                                                                    // and a fast-maps reference.
                                                                    ClientConfig2 locationUi = new ClientConfig2(controls, locationUpdater, rulerController2, locationController, gestures, markerMgr3, layerController1, requestFastMapsRef1);
                                                                    ValueHolder7 valueCell8 = new ValueHolder7();
                                                                    Object locationHolder2 = valueCell5.value;
                                                                    if (locationHolder2 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController1 = (LocationController) locationHolder2;
                                                                    // locationConn gets hasPreciseLocationPermission()
                                                                    // on the location controller and serviceAction9,
                                                                    // which reads valueCell8 before the permission gate
                                                                    // exists.
                                                                    FunctionReferenceAdapter permissionRef = new FunctionReferenceAdapter(0, locationController1, LocationController.class, "hasPreciseLocationPermission", "hasPreciseLocationPermission()Z", 0, (byte) 18);
                                                                    ControllerAction serviceAction9 = new ControllerAction(valueCell8, (byte) 1);
                                                                    LocationServiceConnection2 locationConn = new LocationServiceConnection2(activity, permissionRef, serviceAction9);
                                                                    LifecycleJobObserver lifecycleJob12 = Preconditions5.scopeFor(activity);
                                                                    // These collaborators feed RecordingState: tracking
                                                                    // and setTrackRecording(boolean) on the location
                                                                    // holder, two location-host suppliers,
                                                                    // onRecordingStarted() on the coordinator,
                                                                    // requesting and removing updates on locationConn,
                                                                    // and the add-marker button update.
                                                                    DispatchFunction0 trackingRef = new DispatchFunction0(locationHolder, (byte) 20);
                                                                    ActionFunction recordingRef = new ActionFunction(1, locationHolder, LocationHolder.class, "setTrackRecording", "setTrackRecording(Z)V", 0, (byte) 10);
                                                                    ValueSupplier5 factory25 = new ValueSupplier5(locationHost, (byte) 2);
                                                                    ValueSupplier5 factory26 = new ValueSupplier5(locationHost, (byte) 3);
                                                                    MapActionRunnable recordingStartedRef = new MapActionRunnable(0, coordinator, MapToolHandler.class, "onRecordingStarted", "onRecordingStarted()V", 0, (byte) 11);
                                                                    MapActionRunnable reqUpdatesRef = new MapActionRunnable(0, locationConn, LocationServiceConnection2.class, "requestLocationUpdates", "requestLocationUpdates()V", 0, (byte) 12);
                                                                    MapActionRunnable removeUpdatesRef = new MapActionRunnable(0, locationConn, LocationServiceConnection2.class, "removeLocationUpdates", "removeLocationUpdates()V", 0, (byte) 13);
                                                                    MapActionRunnable addMarkerRef = new MapActionRunnable(0, locationHost, LocationView.class, "updateAddMarkerButtonVisibility", "updateAddMarkerButtonVisibility()V", 0, (byte) 14);
                                                                    // valueSupplier5 pairs valueCell5 with the
                                                                    // coordinator. followRecordingPosition(LatLng,
                                                                    // boolean) is bound to the mode controller read from
                                                                    // valueCell7.
                                                                    TaskInvoker2 valueSupplier5 = new TaskInvoker2(valueCell5, coordinator, (byte) 12);
                                                                    Object modeHolder = valueCell7.value;
                                                                    if (modeHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationModeController");
                                                                        throw null;
                                                                    }
                                                                    ViewState2 modeCtl = (ViewState2) modeHolder;
                                                                    FunctionReference followRef = new FunctionReference(2, modeCtl, ViewState2.class, "followRecordingPosition", "followRecordingPosition(Lcom/google/android/gms/maps/model/LatLng;Z)V", 0, (byte) 6);
                                                                    // RecordingState is built only after the location
                                                                    // and mode controllers exist. The permission gate,
                                                                    // MapSettingsListener, ToolbarState and the location
                                                                    // graph all take it.
                                                                    RecordingState recordingState = new RecordingState(activity, lifecycleJob12, controls, defaultInstances, configManager2, trackingRef, recordingRef, factory25, factory26, recordingStartedRef, reqUpdatesRef, removeUpdatesRef, addMarkerRef, valueSupplier5, followRef);
                                                                    Object controllerHolder2 = valueCell5.value;
                                                                    if (controllerHolder2 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController2 = (LocationController) controllerHolder2;
                                                                    // Three references on the location controller:
                                                                    // hasLocationPermissions(),
                                                                    // hasPreciseLocationPermission() and
                                                                    // startLocationUpdates(). The permission gate uses
                                                                    // them together with a RecordingStarter over
                                                                    // recordingState.
                                                                    FunctionReferenceAdapter hasLocationRef = new FunctionReferenceAdapter(0, locationController2, LocationController.class, "hasLocationPermissions", "hasLocationPermissions()Z", 0, (byte) 15);
                                                                    Object controllerHolder3 = valueCell5.value;
                                                                    if (controllerHolder3 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController3 = (LocationController) controllerHolder3;
                                                                    FunctionReferenceAdapter hasPreciseRef = new FunctionReferenceAdapter(0, locationController3, LocationController.class, "hasPreciseLocationPermission", "hasPreciseLocationPermission()Z", 0, (byte) 16);
                                                                    Object controllerHolder4 = valueCell5.value;
                                                                    if (controllerHolder4 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController4 = (LocationController) controllerHolder4;
                                                                    FunctionReferenceAdapter startUpdatesRef = new FunctionReferenceAdapter(0, locationController4, LocationController.class, "startLocationUpdates", "startLocationUpdates()V", 0, (byte) 17);
                                                                    RecordingStarter recordingStarter = new RecordingStarter(recordingState);
                                                                    // The LocationPermissionGate fills valueCell8, which
                                                                    // serviceAction9 inside locationConn reads.
                                                                    // locationConn was built before the gate existed.
                                                                    valueCell8.value = new LocationPermissionGate(activity, hasLocationRef, hasPreciseRef, startUpdatesRef, recordingStarter);
                                                                    Context applicationContext2 = activity.getApplicationContext();
                                                                    applicationContext2.getClass();
                                                                    // A second lookup of the cached SharedPreferences.
                                                                    // The first lookup in this method already stored a
                                                                    // value, so this one reuses it instead of creating
                                                                    // another.
                                                                    SharedPreferences sharedPrefs2 = CommonCallbacks.sharedPreferences;
                                                                    if (sharedPrefs2 == null) {
                                                                        sharedPrefs2 = LazyHolder3.create(applicationContext2.getApplicationContext());
                                                                        CommonCallbacks.sharedPreferences = sharedPrefs2;
                                                                        sharedPrefs2.getClass();
                                                                    }
                                                                    Object controllerHolder5 = valueCell5.value;
                                                                    if (controllerHolder5 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController5 = (LocationController) controllerHolder5;
                                                                    MapLayerController layerController2 = layerGraph.mapLayerController;
                                                                    // MapSettingsListener receives the shared
                                                                    // preferences along with the location source, flags,
                                                                    // location controller, recording, gestures,
                                                                    // controls, layer controller, move adjustment and
                                                                    // the preferences host.
                                                                    MapSettingsListener settingsListener = new MapSettingsListener(sharedPrefs2, locationSource2, flagPreferences, locationController5, recordingState, gestures, controls, layerController2, adjustment, settingsHost);
                                                                    Context applicationContext3 = activity.getApplicationContext();
                                                                    applicationContext3.getClass();
                                                                    Object controllerHolder6 = valueCell5.value;
                                                                    if (controllerHolder6 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController6 = (LocationController) controllerHolder6;
                                                                    MapLayerController layerController3 = layerGraph.mapLayerController;
                                                                    // ToolbarState is built over the application context
                                                                    // and locationUi, most of the controllers, the
                                                                    // coordinator, the state flow holder and the
                                                                    // map-initialization host.
                                                                    ToolbarState toolbarState = new ToolbarState(applicationContext3, locationUi, layerController3, rulerController2, markerMgr3, gestures, locationController6, recordingState, coordinator, stateFlowHolder, toolbarHost);
                                                                    Object controllerHolder7 = valueCell5.value;
                                                                    if (controllerHolder7 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController7 = (LocationController) controllerHolder7;
                                                                    Object modeHolder2 = valueCell7.value;
                                                                    if (modeHolder2 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationModeController");
                                                                        throw null;
                                                                    }
                                                                    ViewState2 modeCtl2 = (ViewState2) modeHolder2;
                                                                    Object permHolder = valueCell8.value;
                                                                    if (permHolder == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("permissionController");
                                                                        throw null;
                                                                    }
                                                                    LocationPermissionGate permGate = (LocationPermissionGate) permHolder;
                                                                    // locationGraph bundles ten location-side objects.
                                                                    // At startup its compass, location controller,
                                                                    // preferences controller and service controller are
                                                                    // read back from it by field.
                                                                    MapsLocationGraph locationGraph = new MapsLocationGraph(compass, locationController7, modeCtl2, locationUi, settingsListener, toolbarState, locationConn, recordingState, permGate, locationSession);
                                                                    Object controllerHolder8 = valueCell5.value;
                                                                    if (controllerHolder8 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationController");
                                                                        throw null;
                                                                    }
                                                                    LocationController locationController8 = (LocationController) controllerHolder8;
                                                                    Object modeHolder3 = valueCell7.value;
                                                                    if (modeHolder3 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("locationModeController");
                                                                        throw null;
                                                                    }
                                                                    ViewState2 modeCtl3 = (ViewState2) modeHolder3;
                                                                    Object permHolder2 = valueCell8.value;
                                                                    if (permHolder2 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("permissionController");
                                                                        throw null;
                                                                    }
                                                                    LocationPermissionGate permGate2 = (LocationPermissionGate) permHolder2;
                                                                    ValueSupplier5 factory27 = new ValueSupplier5(locationHost, (byte) 4);
                                                                    ValueSupplier5 factory28 = new ValueSupplier5(locationHost, (byte) 5);
                                                                    // RecordToggleAction combines recording, the
                                                                    // location controller, the permission gate and the
                                                                    // coordinator.
                                                                    RecordToggleAction holderSource = new RecordToggleAction(recordingState, locationController8, permGate2, coordinator);
                                                                    // The UI graph was built before any location
                                                                    // controller existed. Its actions controller
                                                                    // therefore receives the location-side collaborators
                                                                    // by field assignment here rather than through its
                                                                    // constructor.
                                                                    LocationTracker controlsHandler = uiGraph.uiActionsController;
                                                                    controlsHandler.eventSender = holderSource;
                                                                    LocationUpdater uiLocationUpdater = uiGraph.cameraController;
                                                                    controlsHandler.messageSink = new LocationCameraUpdater(locationController8, flagPreferences, permGate2, factory27, factory28, uiLocationUpdater, modeCtl3);
                                                                    controlsHandler.stateFlow = new SwitchLambda(controlsHandler, locationHolder, (byte) 20);
                                                                    // Set before the calls to
                                                                    // screenGraph.requireLocationGraph() further down.
                                                                    screenGraph.active = locationGraph;
                                                                    LifecycleJobObserver lifecycleJob13 = Preconditions5.scopeFor(activity);
                                                                    // hostsDispatch wraps screenHosts, and updateAddRef1
                                                                    // references updateAddMarkerButtonVisibility() on
                                                                    // the location host; both go to the
                                                                    // LocationReceiver.
                                                                    DispatchFunction0 hostsDispatch = new DispatchFunction0(screenHosts, (byte) 23);
                                                                    FunctionReferenceAdapter updateAddRef1 = new FunctionReferenceAdapter(0, locationHost, LocationView.class, "updateAddMarkerButtonVisibility", "updateAddMarkerButtonVisibility()V", 0, (byte) 0);
                                                                    // The recording service's fixes go through the track
                                                                    // pipeline (the smoothing filter), which draws the live
                                                                    // track.
                                                                    LocationReceiver policyHolder = new LocationReceiver(activity, lifecycleJob13, locationHolder.trackLocations, locationSession, locationController7, recordingState, hostsDispatch, updateAddRef1);
                                                                    // Any earlier receiver has its subscription cancelled
                                                                    // and cleared before the new receiver replaces it. This
                                                                    // keeps the replaced receiver from running alongside the
                                                                    // new one.
                                                                    LocationReceiver previousPolicy = (LocationReceiver) screenGraph.pending;
                                                                    if (previousPolicy != null) {
                                                                        Job animJob = previousPolicy.subscription;
                                                                        if (animJob != null) {
                                                                            animJob.cancel(null);
                                                                        }
                                                                        previousPolicy.subscription = null;
                                                                    }
                                                                    screenGraph.pending = policyHolder;
                                                                    Job animJob1 = policyHolder.subscription;
                                                                    // A subscription is launched only when the receiver has
                                                                    // none or its job is no longer active. Repeating this
                                                                    // step does not start a second one.
                                                                    if (animJob1 == null || !animJob1.isActive()) {
                                                                        policyHolder.subscription = CoroutineBuilders.launch(lifecycleJob13, null, null, new RegionWatchJob(policyHolder, null, (byte) 1), 3);
                                                                    }
                                                                    // MapsScreenInitialization gets the controls pair,
                                                                    // screenGraph and the Play services error handler.
                                                                    // The same handler and controls are then published
                                                                    // on the activity.
                                                                    MapsScreenInitialization tracker = new MapsScreenInitialization(controls, screenGraph, playServicesErrorHandler);
                                                                    activity.screenState = playServicesErrorHandler;
                                                                    activity.mapHolder = controls;
                                                                    MapsLayer graphLayers = (MapsLayer) screenGraph.layer;
                                                                    Context applicationContext4 = activity.getApplicationContext();
                                                                    applicationContext4.getClass();
                                                                    // The state holder reads sheetLazy again, so it gets
                                                                    // the same camera position store that MapPresenter
                                                                    // received.
                                                                    CameraPositionStore mapsScreen2 = (CameraPositionStore) sheetLazy.getValue();
                                                                    MapLayerController idleTarget = graphLayers.mapLayerController;
                                                                    MapRenderParams graphAdjustment = graphLayers.moveAdjustmentController;
                                                                    MapDisplayController graphDisplay = graphLayers.primaryMapCoordinator;
                                                                    DelayedTimer graphTimer = graphLayers.testDriveSessionController;
                                                                    // The coordinator and the recording controller are
                                                                    // read back from screenGraph rather than taken from
                                                                    // locals: screenGraph.tools holds the
                                                                    // MapToolHandler, and the location graph supplies
                                                                    // the recording controller.
                                                                    MapToolHandler repo = (MapToolHandler) screenGraph.tools;
                                                                    RecordingState graphRecording = screenGraph.requireLocationGraph().trackRecordingController;
                                                                    ValueSupplier5 factory29 = new ValueSupplier5(mapPresenter, (byte) 0);
                                                                    ValueSupplier5 factory30 = new ValueSupplier5(mapPresenter, (byte) 1);
                                                                    MapsStateHolder sheetMeasure = new MapsStateHolder(applicationContext4, mapsScreen2, idleTarget, graphAdjustment, graphDisplay, graphTimer, repo, graphRecording, factory29, factory30);
                                                                    // Saved state is restored only now, after every
                                                                    // object passed to MapsStateHolder exists.
                                                                    sheetMeasure.restoreState(this.savedState);

                                                                    MapLayoutViews layoutViews3 = activity.binding;
                                                                    if (layoutViews3 == null) {
                                                                        ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                                                        throw null;
                                                                    }
                                                                    // rootView is the binding's drawer layout, the same
                                                                    // view phase 0 posted onto. The panel runnables are
                                                                    // posted to it below.
                                                                    View rootView = layoutViews3.drawerLayout;
                                                                    rootView.getClass();
                                                                    MapsDependencyProvider action21 = new MapsDependencyProvider(activity, (byte) 21);
                                                                    MapsDependencyProvider action22 = new MapsDependencyProvider(activity, (byte) 22);
                                                                    MapsDependencyProvider action23 = new MapsDependencyProvider(activity, (byte) 23);
                                                                    MapsDependencyProvider action8 = new MapsDependencyProvider(activity, (byte) 8);
                                                                    MapsDependencyProvider action9 = new MapsDependencyProvider(activity, (byte) 9);
                                                                    SwitchLambda trackerAction = new SwitchLambda(tracker, activity, (byte) 17);
                                                                    SwitchTask expansion = new SwitchTask(activity, mapPresenter, screenGraph, (byte) 7);
                                                                    // ViewInteractionState gets the root view,
                                                                    // screenGraph, MapPresenter, five providers,
                                                                    // trackerAction and expansion. Its started and
                                                                    // skipped flags and its three runnables drive the
                                                                    // first-time startup below.
                                                                    ViewInteractionState panelBinding = new ViewInteractionState(rootView, screenGraph, mapPresenter, action21, action22, action23, action8, action9, trackerAction, expansion);

                                                                    Context applicationContext5 = activity.getApplicationContext();
                                                                    applicationContext5.getClass();
                                                                    LifecycleJobObserver lifecycleJob14 = Preconditions5.scopeFor(activity);
                                                                    MapLayerController layerController4 = graphLayers.mapLayerController;
                                                                    MapStateManager mapsState3 = (MapStateManager) sessionLazy.getValue();
                                                                    LocationHolder locationHolder4 = (LocationHolder) overlayLazy.getValue();
                                                                    MapsDependencyProvider action11 = new MapsDependencyProvider(activity, (byte) 11);
                                                                    FunctionReferenceAdapter checkPermsRef = new FunctionReferenceAdapter(0, activity, MapsActivity.class, "checkAndRequestPermissions", "checkAndRequestPermissions()V", 0, (byte) 7);
                                                                    MapsDependencyProvider action12 = new MapsDependencyProvider(activity, (byte) 12);
                                                                    MapsDependencyProvider action13 = new MapsDependencyProvider(activity, (byte) 13);
                                                                    MapsDependencyProvider action14 = new MapsDependencyProvider(activity, (byte) 14);
                                                                    MapsDependencyProvider action15 = new MapsDependencyProvider(activity, (byte) 15);
                                                                    // MapsSessionController holds the startup job
                                                                    // launched below in its own lifecycle scope. It also
                                                                    // gets the screen graph, presenter, state holder,
                                                                    // layer controller, session state, location holder
                                                                    // and six activity callbacks.
                                                                    MapsSessionController initialization = new MapsSessionController(applicationContext5, lifecycleJob14, screenGraph, mapPresenter, sheetMeasure, layerController4, mapsState3, locationHolder4, action11, checkPermsRef, action12, action13, action14, action15);

                                                                    Lazy screenLazy = activity.searchLazy;
                                                                    Lazy lazy = activity.downloadLazy;
                                                                    Lazy lazy1 = activity.exportLazy;
                                                                    Lazy markerLazy = activity.markerLazy;
                                                                    // MapScreen is the final aggregate: the presenter,
                                                                    // screen graph, state holder, panel binding, session
                                                                    // controller and four more activity lazies. Storing
                                                                    // it on the activity publishes the fully built
                                                                    // screen.
                                                                    MapScreen screenInit = new MapScreen(mapPresenter, screenGraph, sheetMeasure, panelBinding, initialization, screenLazy, lazy, lazy1, markerLazy);
                                                                    activity.mapScreen = screenInit;
                                                                    // The startup below runs only while the new
                                                                    // MapScreen reports that it is not initialized.
                                                                    if (!screenInit.initialized) {
                                                                        boolean started = panelBinding.started;
                                                                        // Example: with started false and skipped false,
                                                                        // action9 is invoked and its Boolean result decides.
                                                                        // If either flag is true, the condition is false and
                                                                        // action9 is never called.
                                                                        if ((started || panelBinding.skipped) ? false : (Boolean) action9.invoke()) {
                                                                            // started is set first, so this block does not run
                                                                            // again for the same panel binding.
                                                                            panelBinding.started = true;
                                                                            MapsLocationGraph locationGraph1 = screenGraph.requireLocationGraph();
                                                                            // Startup order: restore preferences, bind the
                                                                            // location service, run the tracker and expansion
                                                                            // actions, then set up sensors and location updates.
                                                                            locationGraph1.preferencesController.restore();
                                                                            locationGraph1.locationServiceController.bindService();
                                                                            trackerAction.invoke();
                                                                            expansion.invoke();
                                                                            CompassSensorListener sensors = locationGraph1.compassController;
                                                                            // If the sensor service is unavailable,
                                                                            // sensorManager is null and rotationSensor stays
                                                                            // null, and no sensor lookup is attempted.
                                                                            SensorManager systemService = (SensorManager) sensors.context.getSystemService(Context.SENSOR_SERVICE);
                                                                            sensors.sensorManager = systemService;
                                                                            sensors.rotationSensor = systemService != null ? systemService.getDefaultSensor(11) : null;
                                                                            LocationController locationCtl = locationGraph1.locationController;
                                                                            // The location controller receives the same sensor
                                                                            // as the compass, which may be null.
                                                                            locationCtl.headingSensor = sensors.rotationSensor;
                                                                            boolean updatesStarted = locationCtl.sourceActive;
                                                                            LifecycleJobObserver locationScope = locationCtl.scope;
                                                                            // sourceActive keeps updates from starting twice.
                                                                            // When starting, the flag is set first, then a
                                                                            // source delegate and a tracker listener are
                                                                            // installed, and the status and location jobs are
                                                                            // launched.
                                                                            if (!updatesStarted) {
                                                                                locationCtl.sourceActive = true;
                                                                                locationCtl.sourceDelegate = new LocationSourceDelegate((byte) 2);
                                                                                locationCtl.tracker.listener = new ResultCallback3(locationCtl, (byte) 1);
                                                                                // Any existing job is cancelled before its field is
                                                                                // replaced, so after this step only the new status
                                                                                // job and the new location job are referenced by the
                                                                                // controller.
                                                                                Job statusJob = locationCtl.statusJob;
                                                                                if (statusJob != null) {
                                                                                    statusJob.cancel(null);
                                                                                }
                                                                                locationCtl.statusJob = CoroutineBuilders.launch(locationScope, null, null, (s, c) -> new LocationFetchTask(locationCtl, (byte) 2).run((kotlin.coroutines.Continuation) c), 3);
                                                                                Job locationJob = locationCtl.locationJob;
                                                                                if (locationJob != null) {
                                                                                    locationJob.cancel(null);
                                                                                }
                                                                                locationCtl.locationJob = CoroutineBuilders.launch(locationScope, null, null, (s, c) -> new LocationFetchTask(locationCtl, (byte) 4).run((kotlin.coroutines.Continuation) c), 3);
                                                                            }
                                                                            // Posted steps run in the order queued, but
                                                                            // idleRunnable waits at least 900 ms. As a result
                                                                            // showRunnable runs before idleRunnable.
                                                                            rootView.post(panelBinding.hideRunnable);
                                                                            rootView.postDelayed(panelBinding.idleRunnable, 900L);
                                                                            rootView.post(panelBinding.showRunnable);
                                                                        }
                                                                        // The startup job is launched in the session
                                                                        // controller's scope only when none exists or the
                                                                        // previous one is no longer active, so repeating
                                                                        // this step does not start a duplicate.
                                                                        Job startupJob = (Job) initialization.startupJob;
                                                                        if (startupJob == null || !startupJob.isActive()) {
                                                                            initialization.startupJob = CoroutineBuilders.launch(lifecycleJob14, null, null, new ScreenInitializerJob(initialization, null, (byte) 1), 3);
                                                                        }
                                                                    }
                                                                    // Because setup was posted, the activity may already
                                                                    // be past onStart or onResume, so the current state
                                                                    // is checked and the missed calls are replayed in
                                                                    // order. Example: in RESUMED both start() and
                                                                    // resume() run; in STARTED only start() runs; in
                                                                    // CREATED neither runs.
                                                                    if (lifecycleRegistry.currentState.isAtLeast(LifecycleState.STARTED)) {
                                                                        screenInit.start();
                                                                    }
                                                                    if (lifecycleRegistry.currentState.isAtLeast(LifecycleState.RESUMED)) {
                                                                        screenInit.resume();
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required overlay view is missing. i holds the id of the
                // first lookup that failed, and getResourceName turns it into the package, type
                // and entry name of that id for the message.
                Logger2.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i)));
                // If fail returns, run() ends here with setup unfinished: no MapScreen, mapHolder
                // or screenState has been stored on the activity.
                return;
        }
    }
}
