/*
 * Lazily supplies the map screen's collaborators and runs small map actions, all through one
 * invoke whose behaviour is picked by the kind byte given at construction. Each branch reads what
 * it needs from the MapsActivity it holds and from its Application, which must be a MyApp or the
 * casts fail. A branch either builds a new object, returns an existing lazy or app-wide value,
 * answers a yes/no check about the activity or session, or performs an action and returns Unit.
 * Some branches hand out providers of other kinds: case 1 creates one for case 24 and case 19 one
 * for case 6. Any kind not matched by 0 to 28 takes the default branch.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapsDependencyProvider implements Function0 {
    /**
     * Selects the invoke branch; it is fixed for the life of the instance.
     */
    public final byte kind;
    public final MapsActivity activity;

    public MapsDependencyProvider(MapsActivity mapsActivity, byte b) {
        this.kind = b;
        this.activity = mapsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                // Returns the value of MyApp's background-services lazy, cast to MapStateManager;
                // the first call may create it and later calls reuse it.
                return (MapStateManager) ((MyApp) application).getBackgroundServicesLazy().getValue();
            }
            case 1: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                LifecycleJobObserver activityScope = Preconditions5.scopeFor(activity);
                Application application = activity.getApplication();
                StateFlowWrapper stateFlow = ((MyApp) application).getMapController().stateFlow;
                SourceBinding cameraStore = ((MyApp) application).getSourceBinding();
                // The selection check is a kind 24 provider, so each call to it reports whether
                // the session currently has map bounds.
                MapsDependencyProvider selectionCheck = new MapsDependencyProvider(activity, (byte) 24);
                CameraPositionStore positionStore = (CameraPositionStore) activity.sheetLazy.getValue();
                Analytics analytics = Analytics.instance;
                // Wraps Analytics.trackWrongSystemCountry as a two-argument function bound to the
                // shared Analytics instance.
                FunctionReference wrongCountryTracker = new FunctionReference(2, analytics, Analytics.class, "trackWrongSystemCountry",
                        "trackWrongSystemCountry(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 5);
                return new MapsViewModel(activity, activityScope, stateFlow, cameraStore, selectionCheck, positionStore, wrongCountryTracker);
            }
            case 2: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                MyApp app = (MyApp) application;
                // The activity scope is wrapped in a MultiTypeHolder. Case 14 casts
                // coordinator.scopeHolder.delegate back to LifecycleJobObserver to launch the
                // start job, so this holder must expose the scope as its delegate.
                Flag mutex = app.getFlag();
                LifecycleJobObserver activityScope = Preconditions5.scopeFor(activity);
                MultiTypeHolder scopeHolder = new MultiTypeHolder(activityScope, (byte) 16);
                SwitchLambda startTask = new SwitchLambda(app, activity, (byte) 18);
                return new MapsCoordinator(mutex, scopeHolder, startTask);
            }
            case 3: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                return new OrientationLock(activity);
            }
            case 4: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                Function0 purchaseManagerProvider = ((MyApp) application).purchaseManagerProvider;
                return new MapsRenderer(activity, purchaseManagerProvider, ((MyApp) application).container);
            }
            case 5: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Context applicationContext = activity.getApplicationContext();
                // Shared preferences are opened once and cached
                SharedPreferences preferences = CommonCallbacks.sharedPreferences;
                // The cache is a static field shared with the default branch, so once either
                // branch creates the preferences both return the same object.
                if (preferences == null) {
                    preferences = LazyHolder3.create(applicationContext.getApplicationContext());
                    CommonCallbacks.sharedPreferences = preferences;
                }
                return preferences;
            }
            case 6: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // Reaches the map through requireMapScreen, whose presenter must be a
                // MapPresenter. Case 19 passes a kind 6 provider so the map is fetched only when
                // that provider is invoked.
                return ((MapPresenter) activity.requireMapScreen().presenter).googleMap;
            }
            case 7: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // Asks the camera controller to send its update; the result is Unit, not a value.
                activity.getMapComponent().cameraController.sendUpdate();
                return Unit.INSTANCE;
            }
            case 8:
                return (MapsRenderer) this.activity.markerLazy.getValue();
            case 9: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // True while the activity is neither finishing nor destroyed; case 11 gives the
                // same answer.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return false;
                }
                return true;
            }
            case 10: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                LifecycleJobObserver activityScope = Preconditions5.scopeFor(activity);
                // Reads several of the activity's lazies, so building these components creates any
                // of them not yet created. The activity is passed in two argument positions.
                MapViewModel value = (MapViewModel) activity.mapViewModel.getValue();
                MapViewModel2 value2 = (MapViewModel2) activity.settingsViewModel.getValue();
                MapStateManager value3 = (MapStateManager) activity.sessionLazy.getValue();
                LayerHost layerHost = activity.getMapComponent().drawerController;
                Downloader mapLayerController = activity.getMapComponent().bottomSheetController;
                MapsViewModel value4 = (MapsViewModel) activity.controlsLazy.getValue();
                Clock2 clock2 = activity.getMapComponent().wikiController;
                MapMarkerManager testDriveSessionController = activity.getMapComponent().markersController;
                return new MapViewComponents(activity, activity, activityScope, value, value2, value3, layerHost, mapLayerController, value4, clock2, testDriveSessionController);
            }
            case 11: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return false;
                }
                return true;
            }
            case 12: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // Returns whatever intent the activity holds at call time, so a later setIntent
                // changes what the next call returns.
                Intent intent = activity.getIntent();
                return intent;
            }
            case 13: {
                MapsActivity activity = this.activity;
                OrientationLock value = (OrientationLock) activity.drawerLazy.getValue();
                ScreenOrientation orientation = ((SettingsStore) activity.locationLazy.getValue()).current().screenOrientation;
                Function1 action = value.action;
                // Maps the setting's ordinal to the value passed to the lock's action: ordinal 0
                // gives -1, ordinal 1 gives 1 and ordinal 2 gives 0. Any other ordinal reaches
                // noBranchMatched.
                int ordinal = orientation.ordinal();
                int rotation = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                    } else {
                        rotation = 1;
                    }
                } else {
                    rotation = -1;
                }
                action.invoke(rotation);
                return Unit.INSTANCE;
            }
            case 14: {
                MapsCoordinator coordinator = (MapsCoordinator) this.activity.searchLazy.getValue();
                Flag lock = coordinator.lock;
                // Starts the coordinator only once
                started: {
                    // Only the check-and-set of enabled is synchronized. The first caller sets it
                    // and then launches the start job outside the lock, keeping the job in
                    // startHandle. Later callers find it set and just return Unit.
                    synchronized (lock) {
                        if (lock.enabled) {
                            break started;
                        }
                        lock.enabled = true;
                    }
                    MultiTypeHolder scopeHolder = coordinator.scopeHolder;
                    DispatchFunction0 startAction = new DispatchFunction0(coordinator, (byte) 22);
                    kotlinx.coroutines.Job job = CoroutineLauncher.launch((LifecycleJobObserver) scopeHolder.delegate, null, null, new SuspendBlock(startAction, null, (byte) 0), 3);
                    coordinator.startHandle = new JobHandle(job);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // Pauses Glide image requests tied to this activity.
                com.bumptech.glide.a.with(activity).pauseRequests();
                return Unit.INSTANCE;
            }
            case 16: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                MapStateHolder2 host = ((MapToolHandler) ((TaggedHolder) activity.requireMapScreen().layerHolder).tools).host;
                // Hands the tool host a state update built from adapter kind 16.
                host.updateState(new FunctionReferenceAdapter((byte) 16));
                return Unit.INSTANCE;
            }
            case 17: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                MarkerGroups markerGroups = activity.getMapComponent().markersController.markerGroups;
                if (markerGroups != null) {
                    // Each marker group gets the supplier's current Boolean; the supplier is
                    // invoked once per entry. Nothing happens while markerGroups is null.
                    Iterator iterator = markerGroups.entries.entrySet().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        java.util.Map.Entry entries = (java.util.Map.Entry) iterator.next();
                        ((CompletionHandler2) entries.getValue()).update((Boolean) markerGroups.supplier.invoke());
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // True only with an active session and a location permission level that reports
                // enabled. The session check runs first, so the location graph is not reached
                // without a session.
                if (!activity.hasActiveSession() || !LocationHelper.permissionLevel(((TaggedHolder) activity.requireMapScreen().layerHolder).requireLocationGraph().locationController.context).isEnabled()) {
                    return false;
                }
                return true;
            }
            case 19: {
                MapsActivity activity = this.activity;
                MultiRoleHolder screenBinding = activity.mapHolder;
                // An unset mapHolder throws through throwUninitializedProperty, so the overlay is
                // never built with a null binding.
                if (screenBinding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("screenBinding");
                    throw null;
                }
                MapLayerController mapRenderController = ((MapsLayer) ((TaggedHolder) activity.requireMapScreen().layerHolder).layer).mapLayerController;
                LocationUpdater locationUpdater = activity.getMapComponent().cameraController;
                MapsDependencyProvider presenterProvider = new MapsDependencyProvider(activity, (byte) 6);
                return new MapsOverlay(activity, screenBinding, mapRenderController, locationUpdater, presenterProvider);
            }
            case 20: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                LocationUpdater locationUpdater = activity.getMapComponent().cameraController;
                boolean stopped = locationUpdater.stopped;
                CanvasDelegate pendingAction = locationUpdater.pendingAction;
                // The pending focus is cleared in both branches, so each request is applied at
                // most once; while the updater is stopped it is dropped without being applied.
                if (stopped) {
                    pendingAction.delegate = null;
                } else {
                    PendingFocus pendingFocus = (PendingFocus) pendingAction.delegate;
                    pendingAction.delegate = null;
                    if (pendingFocus != null) {
                        locationUpdater.applyRoute(pendingFocus.getRequest(), pendingFocus.getOnComplete());
                    }
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Cases 21 to 23 return existing lazies of the activity, creating them on first
                // use.
                return (MapsOverlay) this.activity.exportLazy.getValue();
            case 22:
                return (InAppMessagingComponents) this.activity.downloadLazy.getValue();
            case 23: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                return (MapViewComponents) activity.persistenceLazy.getValue();
            }
            case 24: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                // True only when the session's bounds holder has a MapAreaBounds whose bounds are
                // not null; this is the check case 1 hands to MapsViewModel.
                MapAreaBounds value = (MapAreaBounds) ((MapStateManager) activity.sessionLazy.getValue()).boundsHolder.getValue();
                LatLngBounds bounds = value != null ? value.bounds : null;
                return bounds != null;
            }
            case 25: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                LifecycleJobObserver activityScope = Preconditions5.scopeFor(activity);
                OnBackPressedDispatcher routeLoader = activity.getOnBackPressedDispatcher();
                // finishAction is a reference to the activity's finish method, passed along with
                // the back dispatcher, map tools and controllers.
                MapToolHandler toolHandler = (MapToolHandler) ((TaggedHolder) activity.requireMapScreen().layerHolder).tools;
                GeocodeSearchController moveAdjustmentController = activity.getMapComponent().searchController;
                LayerHost layerHost = activity.getMapComponent().drawerController;
                Downloader mapLayerController = activity.getMapComponent().bottomSheetController;
                MapActionRunnable finishAction = new MapActionRunnable(0, activity, MapsActivity.class, "finish", "finish()V", 0, (byte) 6);
                return new InAppMessagingComponents(activity, activity, activityScope, routeLoader, toolHandler, moveAdjustmentController, layerHost, mapLayerController, finishAction);
            }
            case 26: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                return ((MyApp) application).settingsStore();
            }
            case 27: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                // Returns the static Analytics.firebaseAnalytics rather than a value from MyApp.
                return Analytics.firebaseAnalytics;
            }
            case 28: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Application application = activity.getApplication();
                return ((MyApp) application).getLocationHolder();
            }
            default: {
                MapsActivity activity = this.activity;
                int mode = MapsActivity.DEFAULT_MODE;
                Context applicationContext = activity.getApplicationContext();
                // Shares the static preferences cache with case 5.
                SharedPreferences preferences = CommonCallbacks.sharedPreferences;
                if (preferences == null) {
                    preferences = LazyHolder3.create(applicationContext.getApplicationContext());
                    CommonCallbacks.sharedPreferences = preferences;
                }
                LatLng fallbackCenter = ((MapRegionState) ((MyApp) activity.getApplication()).getMapController().stateFlow.getValue()).fallbackCenter;
                // CameraState pairs the map controller's current fallback center with 3.0F, and
                // the store is built with it and the shared preferences.
                CameraState cameraState = new CameraState(fallbackCenter, 3.0F);
                return new CameraPositionStore(preferences, cameraState);
            }
        }
    }
}
