/*
 * Hosts the map screen and passes the activity lifecycle on to it. On the first launch, detected
 * by a marker file, onCreate starts a walkthrough and finishes; otherwise it binds the layout's
 * required views and waits for the root's first layout before setting up the map. Every lifecycle
 * callback reads the mapScreen field and skips it while it is null, and onPause, onStop,
 * onSaveInstanceState and onDestroy also skip it once its destroyed flag is set. onPause and
 * onStop stop location and compass work and save the camera, onSaveInstanceState writes map mode
 * and view state to the bundle, and onDestroy releases every controller once and then drops the
 * screen.
 */
package com.ralbemex.ralbemex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.ralbemex.ralbemex.intro.WalkthroughActivity;
import com.ralbemex.ralbemex.store.OnlineMapInfo;
import com.ralbemex.ralbemex.ui.maps.location.RecordButton;
import com.ralbemex.ralbemex.util.ExpandableBreathingButton;
import com.ralbemex.ralbemex.util.mapscaleview.MapScaleView;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import unnamed.ActiveSubscription;
import unnamed.ActivityLauncher;
import unnamed.AdapterFactory;
import unnamed.ApplicationScope;
import unnamed.BaseActivity;
import unnamed.BillingHolder;
import unnamed.BinderProxy;
import unnamed.BinderSessionHandle;
import unnamed.BitmapConverter;
import unnamed.CallbackRegistry;
import unnamed.CameraPositionStore;
import unnamed.CancellableRef;
import unnamed.ClientConfig2;
import unnamed.CollectionUtils;
import unnamed.Clock2;
import unnamed.CommonUtils3;
import unnamed.CompassSensorListener;
import unnamed.CompletionHandler2;
import unnamed.ComponentsListener;
import unnamed.CoroutineHandle;
import unnamed.ControllerBase;
import unnamed.DataSource;
import unnamed.DelayedTimer;
import unnamed.Downloader;
import unnamed.DrawState2;
import unnamed.EdgeToEdgeHelper;
import unnamed.ExactMatchFilter;
import unnamed.Failure3;
import unnamed.FloatHolder;
import unnamed.GroundOverlayManager;
import unnamed.FunctionReferenceAdapter;
import unnamed.GeocodeSearchController;
import unnamed.Insets2;
import unnamed.InsetsApi31;
import unnamed.KeepAliveTask;
import unnamed.LayerHost;
import kotlin.LazyThreadSafetyMode;
import unnamed.LineOverlayManager;
import unnamed.LoadRequest;
import unnamed.LocationController;
import unnamed.LocationApiClient;
import unnamed.LocationResultHandler;
import unnamed.LocationSearchAdapter;
import unnamed.LocationSourceDelegate;
import unnamed.LocationTracker;
import unnamed.LocationUpdater;
import unnamed.Logger2;
import unnamed.MapDisplayController;
import unnamed.MapLayerController;
import unnamed.MapLayoutViews;
import unnamed.MapMarkerManager;
import unnamed.MapMode;
import unnamed.MapObjectManager;
import unnamed.MapOverlayPulse;
import unnamed.MapPresenter;
import unnamed.MapRenderParams;
import unnamed.MapScreen;
import unnamed.MapSettingsListener;
import unnamed.MapSetupRunnable;
import unnamed.MapToolHandler;
import unnamed.MapUiController;
import unnamed.MapViewModel;
import unnamed.MapStateHolder2;
import unnamed.MapViewModel2;
import unnamed.MapsActivityResultCallback;
import unnamed.MapsCoordinator;
import unnamed.MapsDependencyProvider;
import unnamed.MapsLayer;
import unnamed.MapsLocationGraph;
import unnamed.MapsOverlay;
import unnamed.InAppMessagingComponents;
import unnamed.MapsRenderer;
import unnamed.MapsSessionController;
import unnamed.MapsStateHolder;
import unnamed.MapsStore;
import unnamed.MapsUiGraph;
import unnamed.MapsViewModelProducer;
import unnamed.MarkerBuilder;
import unnamed.MultiRoleHolder;
import unnamed.PlayServicesErrorHandler;
import unnamed.PolygonShape;
import unnamed.PolylineHandle;
import unnamed.PrimaryMapRendererRegistry;
import unnamed.PrimaryMapSavedState;
import unnamed.Checks;
import unnamed.RecoverableExceptionHandler;
import unnamed.LocationReceiver;
import unnamed.RequestSlot;
import unnamed.ResourceHandle;
import unnamed.ResultContract;
import unnamed.ReviewLifecycleTracker;
import unnamed.ResultUtils;
import unnamed.PlacesOverlay;
import unnamed.JobHandle;
import unnamed.SelectionController;
import unnamed.SessionCallback;
import unnamed.SocketConnection;
import unnamed.StartupTimer;
import unnamed.StateToggle;
import unnamed.TaggedHolder;
import unnamed.TaggedLogger;
import unnamed.TaskDispatcher;
import unnamed.TrackOverlayManager;
import unnamed.TrackOverlayManagerCallback;
import unnamed.ValueSupplier5;
import unnamed.ViewInteractionState;
import unnamed.ViewLayoutHelper;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewAccessibilityCompat2;
import unnamed.ViewAlphaCallback;
import unnamed.WindowInsetsHelper;
import kotlinx.coroutines.Job;

/**
 * Owns the view binding, the map screen and the lazily built dependencies. The lazies use
 * LazyThreadSafetyMode.NONE, so no lock guards their initialisers and each must first be read on a
 * single thread.
 */
public final class MapsActivity extends BaseActivity {
    /**
     * Assigned 0 in the static initialiser. A static final field with no initialiser expression is
     * not a compile-time constant, so readers load it at run time.
     */
    public static final int DEFAULT_MODE;
    /**
     * Set in onCreate only after every required view is found. It stays null on the first-launch
     * path and when a view is missing.
     */
    public MapLayoutViews binding;
    public MultiRoleHolder mapHolder;
    /**
     * Null until the screen is created and null again after onDestroy. requireMapScreen reports a
     * null here through Logger2.fail, while the lifecycle callbacks just skip it.
     */
    public MapScreen mapScreen;
    /**
     * Cleared together with mapScreen at the end of onDestroy.
     */
    public PlayServicesErrorHandler screenState;
    /**
     * In NONE mode the provider runs on the first getValue, with no locking. Each field passes
     * MapsDependencyProvider a different byte tag, so each Lazy has its own provider instance and
     * caches its own value.
     */
    public final Lazy sessionLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 0));
    public final Lazy locationLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 26));
    public final Lazy cameraLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 27));
    public final Lazy overlayLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 28));
    /**
     * Each TaggedHolder pairs an adapter that AdapterFactory makes for one view-model class with
     * three MapsViewModelProducer instances, each with a different byte tag. stateHolderLazy and
     * settingsViewModel below are built the same way.
     */
    public final TaggedHolder mapViewModel = new TaggedHolder(AdapterFactory.factory.createAdapter(MapViewModel.class), new MapsViewModelProducer(this, (byte) 1), new MapsViewModelProducer(this, (byte) 0), new MapsViewModelProducer(this, (byte) 2));
    public final TaggedHolder stateHolderLazy = new TaggedHolder(AdapterFactory.factory.createAdapter(MapStateHolder2.class), new MapsViewModelProducer(this, (byte) 4), new MapsViewModelProducer(this, (byte) 3), new MapsViewModelProducer(this, (byte) 5));
    public final Lazy sheetLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 29));
    public final Lazy controlsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 1));
    public final Lazy searchLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 2));
    public final Lazy drawerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 3));
    public final Lazy markerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 4));
    public final TaggedHolder settingsViewModel = new TaggedHolder(AdapterFactory.factory.createAdapter(MapViewModel2.class), new MapsViewModelProducer(this, (byte) 7), new MapsViewModelProducer(this, (byte) 6), new MapsViewModelProducer(this, (byte) 8));
    public final Lazy trackingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 5));
    public final Lazy persistenceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 10));
    public final Lazy exportLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 19));
    public final Lazy downloadLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MapsDependencyProvider(this, (byte) 25));
    /**
     * Both launchers are registered while the activity instance is being constructed, before
     * onCreate runs. Each pairs a MapsActivityResultCallback with a ResultContract built from the
     * same argument, and the two callbacks differ only in their tag.
     */
    public final ActivityLauncher locationPermissionLauncher = (ActivityLauncher) registerForResult(new MapsActivityResultCallback(this, (byte) 0), new ResultContract(2));
    public final ActivityLauncher mapResultLauncher = (ActivityLauncher) registerForResult(new MapsActivityResultCallback(this, (byte) 1), new ResultContract(2));
    /**
     * Uptime at construction, which leaves out deep sleep. onCreate logs the time elapsed from
     * here, so its figure includes super.onCreate and the insets set-up that come before the
     * layout.
     */
    public final long createdAtMillis = SystemClock.uptimeMillis();

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Records where taps land and, on each finger down, restarts location updates while tracking
     * is on. The event always reaches super afterwards and its result is returned, so nothing here
     * consumes a touch.
     */
    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Throws NullPointerException for a null event before any state is touched.
        motionEvent.getClass();
        final MapScreen mapScreen = this.mapScreen;
        if (mapScreen != null) {
            // The tap tracker is read from the layer holder's primary slot whenever a screen
            // exists, with no check for an active session.
            final KeepAliveTask keepAlive = ((MapsUiGraph) ((TaggedHolder) mapScreen.layerHolder).primary).mapTapLocationTracker;
            // The raw screen point and event time of each ACTION_DOWN and ACTION_UP are kept on
            // the keep-alive task before the event is dispatched.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                keepAlive.touchPoint = new PointF(motionEvent.getRawX(), motionEvent.getRawY());
                // getEventTime uses the same time base as SystemClock.uptimeMillis, so this
                // timestamp can be compared directly with uptime readings.
                keepAlive.touchTime = motionEvent.getEventTime();
            }
        }
        // Only ACTION_DOWN restarts updates. A gesture made of one down, several moves and one up
        // therefore calls restartUpdates at most once.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // hasActiveSession confirms that a screen exists and that its active location graph
            // slot is filled before requireMapScreen and requireLocationGraph are called.
            if (this.hasActiveSession()) {
                final MapScreen requireMapScreen = this.requireMapScreen();
                final LocationController locationController = ((TaggedHolder) requireMapScreen.layerHolder).requireLocationGraph().locationController;
                // All three conditions must hold: not released by onDestroy, not paused, and
                // tracking. onPause sets tracking to false, so touches after onPause do not
                // restart updates.
                if (!locationController.released && !locationController.paused && locationController.tracking) {
                    locationController.restartUpdates();
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * True only when a screen exists and its layer holder's active slot holds a location graph.
     * onDestroy empties that slot and then drops the screen, so this returns false afterwards.
     */
    public final boolean hasActiveSession() {
        final MapScreen mapScreen = this.mapScreen;
        return mapScreen != null && (MapsLocationGraph) ((TaggedHolder) mapScreen.layerHolder).active != null;
    }

    /**
     * Returns the screen when it is present. Otherwise it reports through Logger2.fail and returns
     * null, which happens only if that call returns normally.
     */
    public final MapScreen requireMapScreen() {
        final MapScreen mapScreen = this.mapScreen;
        if (mapScreen != null) {
            return mapScreen;
        }
        Logger2.fail("Map screen has not been initialized");
        return null;
    }

    /**
     * Casts the layer holder's primary slot to MapsUiGraph. It goes through requireMapScreen, so a
     * missing screen is reported the same way.
     */
    public final MapsUiGraph getMapComponent() {
        return (MapsUiGraph) ((TaggedHolder) requireMapScreen().layerHolder).primary;
    }

    /**
     * Called by reference from the screen's set-up: with location permission granted the location
     * graph's gate starts the updates, otherwise it asks for fine and coarse location.
     */
    public final void checkAndRequestPermissions() {
        // Nothing happens without an active session, so no permission prompt can appear before the
        // location graph exists.
        if (this.hasActiveSession()) {
            ((TaggedHolder) this.requireMapScreen().layerHolder).requireLocationGraph().permissionController.ensurePermission();
        }
    }

    /**
     * The order of steps matters. The insets helper and edge-to-edge are set up before
     * super.onCreate, the first-launch check comes before any layout work, and map set-up waits
     * for the first layout pass.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        Insets2 edge;
        // API 31 and above get InsetsApi31 and older versions get the base Insets2; both are
        // installed the same way afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            edge = new InsetsApi31(this);
        } else {
            edge = new Insets2(this);
        }
        edge.install();
        final long uptimeMillis = SystemClock.uptimeMillis();
        // The keep condition is a StartupTimer seeded with the current uptime, so it measures time
        // from this point in onCreate.
        edge.setKeepCondition(new StartupTimer(uptimeMillis));
        // Called before super.onCreate and before any content view is set.
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(bundle);
        final Object[] os = new Object[1];
        final Context applicationContext = this.getApplicationContext();
        // Throws NullPointerException if the application context is null, before the file path is
        // built.
        applicationContext.getClass();
        // The marker lives in the app's private files directory. Clearing app data removes it, and
        // the next launch then takes the first-launch branch again.
        final File file = new File(applicationContext.getFilesDir(), "runBefore");
        os[0] = file;
        final TaggedLogger emptyEntry = CallbackRegistry.EMPTY_ENTRY;
        emptyEntry.logDebug("runBefore: %s", os);
        // First launch: the marker is created and the walkthrough is started. This activity
        // finishes whether or not creation succeeds, and a marker that could not be written brings
        // the next launch back to this branch.
        if (!file.exists()) {
            Object result;
            try {
                // The Boolean from createNewFile is kept as the result, while a thrown error is
                // wrapped in Failure3 so that exceptionOrNull below returns it. A false return, as
                // when the file appeared in the meantime, is not treated as a failure.
                result = file.createNewFile();
            } catch (Throwable t) {
                result = new Failure3(t);
            }
            final Throwable failure = ResultUtils.exceptionOrNull(result);
            if (failure != null) {
                CallbackRegistry.EMPTY_ENTRY.logErrorCause(failure);
            }
            CallbackRegistry.EMPTY_ENTRY.logDebug("runBefore: NO");
            this.startActivity(new Intent(this, WalkthroughActivity.class));
            this.finish();
            // Returning here leaves binding and mapScreen null. The other lifecycle callbacks
            // still run and null-check mapScreen, and onStop then pauses Glide requests.
            return;
        }
        emptyEntry.logDebug("runBefore: YES");
        emptyEntry.logDebug("myEvent onCreate");
        // Inflated without a parent, so the root's layout attributes in XML are not turned into
        // layout parameters; setContentView supplies its own.
        final View view = getLayoutInflater().inflate(R.layout.activity_maps, null, false);
        // i always holds the ID being looked up, so when a lookup returns null the error after the
        // nested checks names that view. For example, a layout without R.id.fram_map leaves i at
        // fram_map, and the message gives that view's resource name.
        int i = R.id.bottom_sheet_stub;
        final ViewStub bottomSheetStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.bottom_sheet_stub);
        if (bottomSheetStub != null) {
            i = R.id.btn_addMarker;
            final AppCompatImageButton addMarkerButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btn_addMarker);
            if (addMarkerButton != null) {
                i = R.id.btn_my_location;
                final AppCompatImageButton myLocationButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btn_my_location);
                if (myLocationButton != null) {
                    i = R.id.controls_stub;
                    final ViewStub controlsStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.controls_stub);
                    if (controlsStub != null) {
                        i = R.id.dravermenu;
                        final AppCompatImageButton drawerMenuButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.dravermenu);
                        if (drawerMenuButton != null) {
                            i = R.id.drawer_container;
                            final FrameLayout drawerContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.drawer_container);
                            if (drawerContainer != null) {
                                // The inflated root is itself the drawer. The same DrawerLayout
                                // goes into the binding twice, once as the root and once as the
                                // drawer view.
                                final DrawerLayout drawerLayout = (DrawerLayout) view;
                                i = R.id.fram_map;
                                final FrameLayout mapFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fram_map);
                                if (mapFrame != null) {
                                    i = R.id.icon_gps_accuracy;
                                    final ImageView gpsAccuracyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_gps_accuracy);
                                    if (gpsAccuracyIcon != null) {
                                        i = R.id.location_accuracy_container;
                                        final LinearLayout accuracyContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.location_accuracy_container);
                                        if (accuracyContainer != null) {
                                            i = R.id.main_content;
                                            // main_content is only checked for presence and is not
                                            // stored in the binding.
                                            if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.main_content) != null) {
                                                i = R.id.map_container;
                                                final FragmentContainerView mapContainer = (FragmentContainerView) ViewBindings.findChildViewById(view,
                                                        R.id.map_container);
                                                if (mapContainer != null) {
                                                    i = R.id.progress_bar;
                                                    final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                                                    if (progressBar != null) {
                                                        i = R.id.scaleView;
                                                        final MapScaleView scaleView = (MapScaleView) ViewBindings.findChildViewById(view,
                                                                R.id.scaleView);
                                                        if (scaleView != null) {
                                                            i = R.id.search_view_stub;
                                                            final ViewStub searchViewStub = (ViewStub) ViewBindings.findChildViewById(view,
                                                                    R.id.search_view_stub);
                                                            if (searchViewStub != null) {
                                                                i = R.id.tv_accuracy_value;
                                                                final TextView accuracyValue = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tv_accuracy_value);
                                                                if (accuracyValue != null) {
                                                                    // The binding is built only after every lookup above
                                                                    // has returned a view, so none of its view fields is
                                                                    // null.
                                                                    this.binding = new MapLayoutViews(drawerLayout, bottomSheetStub,
                                                                            addMarkerButton, myLocationButton, controlsStub,
                                                                            drawerMenuButton, drawerContainer, drawerLayout, mapFrame,
                                                                            gpsAccuracyIcon, accuracyContainer, mapContainer,
                                                                            progressBar, scaleView, searchViewStub, accuracyValue);
                                                                    // The drawer becomes the content view before map
                                                                    // set-up is scheduled, so the layout pass that
                                                                    // triggers the set-up is the pass for this view.
                                                                    setContentView(drawerLayout);
                                                                    final MapLayoutViews inflate = this.binding;
                                                                    // binding was assigned just above, so this check
                                                                    // passes here. Checks.throwUninitialized would
                                                                    // report the field as mBinding.
                                                                    if (inflate == null) {
                                                                        Checks.throwUninitialized("mBinding");
                                                                        throw null;
                                                                    }
                                                                    final DrawerLayout root = inflate.drawerLayout;
                                                                    root.getClass();
                                                                    // MapSetupRunnable receives the root, this activity
                                                                    // and the saved-state bundle, and it runs when the
                                                                    // root is laid out. Map set-up therefore happens
                                                                    // after onCreate returns, once the views have sizes.
                                                                    ViewLayoutHelper.runOnLayout(root, new MapSetupRunnable(root, this, bundle));
                                                                    // Measures from createdAtMillis to this point, so
                                                                    // the deferred set-up is not included. With
                                                                    // construction at 1000 ms uptime and this line
                                                                    // reached at 1250 ms, the logged value is 250.
                                                                    emptyEntry.logDebug(CommonUtils3.concatWithLong("Perf: onCreate took ", " ms",
                                                                            SystemClock.uptimeMillis() - this.createdAtMillis));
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
            }
        }
        // Reached only when a lookup failed. getResourceName turns i into the full name of the
        // first missing view, and binding stays null.
        Logger2.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Releases the screen's controllers, listeners, jobs and map objects in one pass guarded by
     * the destroyed flag. A repeated call only drops the references at the end, and
     * super.onDestroy always runs last.
     */
    @Override
    public final void onDestroy() {
        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onDestroy");
        final MapScreen mapScreen = this.mapScreen;
        if (mapScreen != null) {
            // Setting destroyed first also makes onPause, onStop and onSaveInstanceState skip this
            // screen from now on.
            if (!mapScreen.destroyed) {
                mapScreen.destroyed = true;
                // Removing the three posted runnables from the anchor view keeps them from firing
                // against a released state after destroy.
                final ViewInteractionState viewInteractionState = (ViewInteractionState) mapScreen.interactionState;
                viewInteractionState.released = true;
                final View anchorView = viewInteractionState.anchorView;
                anchorView.removeCallbacks(viewInteractionState.hideRunnable);
                anchorView.removeCallbacks(viewInteractionState.showRunnable);
                anchorView.removeCallbacks(viewInteractionState.idleRunnable);
                // The timer's pending job is cancelled and dropped so it cannot fire after
                // teardown.
                final DelayedTimer timer = ((MapsLayer) ((TaggedHolder) mapScreen.layerHolder).layer).testDriveSessionController;
                final CancellableRef pendingJob = timer.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel2();
                }
                timer.pendingJob = null;
                // isInitialized is checked first so that teardown never builds a coordinator only
                // to destroy it. The presenter, overlay and renderer lazies below use the same
                // guard.
                if (((Lazy) mapScreen.mapCoordinatorLazy).isInitialized()) {
                    final MapsCoordinator mapsCoordinator = (MapsCoordinator) ((Lazy) mapScreen.mapCoordinatorLazy).getValue();
                    final JobHandle scope = mapsCoordinator.startHandle;
                    if (scope != null) {
                        scope.job.cancel(null);
                    }
                    mapsCoordinator.startHandle = null;
                }
                // The presenter's coroutine is cancelled and its listener removed, and both are
                // nulled so a second release finds nothing to act on.
                if (((Lazy) mapScreen.presenterLazy).isInitialized()) {
                    final InAppMessagingComponents mapsPresenter = (InAppMessagingComponents) ((Lazy) mapScreen.presenterLazy).getValue();
                    final CoroutineHandle job = mapsPresenter.config;
                    if (job != null) {
                        job.cancel(null);
                    }
                    mapsPresenter.config = null;
                    final ComponentsListener subscription = mapsPresenter.listenerHolder;
                    if (subscription != null) {
                        subscription.remove();
                    }
                    mapsPresenter.listenerHolder = null;
                }
                // Only the breathing button's item click listener is cleared, so the button stops
                // invoking it.
                if (((Lazy) mapScreen.overlayLazy2).isInitialized()) {
                    ((ExpandableBreathingButton) ((LocationTracker) ((MapsOverlay) ((Lazy) mapScreen.overlayLazy2).getValue()).holder.secondary).eventSender)
                            .setOnButtonItemClickListener(null);
                }
                // The session controller's save and sync jobs are cancelled and both slots
                // cleared. onStop cancels the save job in the same way.
                final MapsSessionController classDescriptorHolder = (MapsSessionController) mapScreen.sessionController;
                final Job saveJob = (Job) classDescriptorHolder.saveJob;
                if (saveJob != null) {
                    saveJob.cancel(null);
                }
                classDescriptorHolder.saveJob = null;
                final Job syncJob = (Job) classDescriptorHolder.syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                classDescriptorHolder.syncJob = null;
                ((MapPresenter) mapScreen.presenter).ready = false;
                // The pending location receiver's subscription is cancelled and the pending slot
                // cleared even when no receiver was pending.
                final TaggedHolder taggedHolder = (TaggedHolder) mapScreen.layerHolder;
                final LocationReceiver mapsUiGraph = (LocationReceiver) taggedHolder.pending;
                if (mapsUiGraph != null) {
                    final Job uiJob = mapsUiGraph.subscription;
                    if (uiJob != null) {
                        uiJob.cancel(null);
                    }
                    mapsUiGraph.subscription = null;
                }
                taggedHolder.pending = null;
                // The preferences listener is unregistered only while registered, and the flag is
                // then reset, so neither onStop nor this code ever unregisters it twice.
                final MapsLocationGraph mapsLocationGraph = (MapsLocationGraph) taggedHolder.active;
                if (mapsLocationGraph != null) {
                    final MapSettingsListener settingsListener = mapsLocationGraph.preferencesController;
                    if (settingsListener.registered) {
                        settingsListener.prefs.unregisterOnSharedPreferenceChangeListener(settingsListener);
                        settingsListener.registered = false;
                    }
                }
                // All five map listeners are detached before the map reference is cleared, so map
                // callbacks can no longer reach this graph.
                final MapsLocationGraph mapsLocationGraph2 = (MapsLocationGraph) taggedHolder.active;
                if (mapsLocationGraph2 != null) {
                    final ClientConfig2 mapListeners = mapsLocationGraph2.mapEventsController;
                    final MultiRoleHolder multiRoleHolder = (MultiRoleHolder) mapListeners.googleMap;
                    if (multiRoleHolder != null) {
                        multiRoleHolder.setCameraIdleListener(null);
                        multiRoleHolder.setMarkerListener(null);
                        multiRoleHolder.setAnimationListener(null);
                        multiRoleHolder.setMapLongClickListener(null);
                        multiRoleHolder.setMyLocationChangeListener(null);
                    }
                    mapListeners.googleMap = null;
                }
                // The location graph is stopped in place: smoothing is switched off, the compass
                // is stopped, the location service is unbound, and then the location controller is
                // released once through its released flag.
                final MapsLocationGraph mapsLocationGraph3 = (MapsLocationGraph) taggedHolder.active;
                if (mapsLocationGraph3 != null) {
                    mapsLocationGraph3.locationSmoothingPipeline.isActive = false;
                    mapsLocationGraph3.compassController.stop();
                    mapsLocationGraph3.locationServiceController.unbindService();
                    final LocationController locationController = mapsLocationGraph3.locationController;
                    if (!locationController.released) {
                        locationController.released = true;
                        // Each of the four jobs is cancelled and its slot nulled, so a later
                        // cancellation pass sees null and does nothing.
                        final Job updatesJob = locationController.updatesJob;
                        if (updatesJob != null) {
                            updatesJob.cancel(null);
                        }
                        locationController.updatesJob = null;
                        final Job headingJob = locationController.headingJob;
                        if (headingJob != null) {
                            headingJob.cancel(null);
                        }
                        locationController.headingJob = null;
                        locationController.headingActive = false;
                        final Job accuracyJob = locationController.accuracyJob;
                        if (accuracyJob != null) {
                            accuracyJob.cancel(null);
                        }
                        locationController.accuracyJob = null;
                        final Job statusJob = locationController.statusJob;
                        if (statusJob != null) {
                            statusJob.cancel(null);
                        }
                        locationController.statusJob = null;
                        // The source delegate drops its items and owner and is marked closed
                        // before the controller lets go of it.
                        final LocationSourceDelegate sourceDelegate = locationController.sourceDelegate;
                        if (sourceDelegate != null) {
                            sourceDelegate.items = null;
                            sourceDelegate.owner = null;
                            sourceDelegate.closed = true;
                        }
                        locationController.sourceDelegate = null;
                        locationController.sourceActive = false;
                        final TrackOverlayManagerCallback overlay = locationController.overlay;
                        if (overlay != null) {
                            overlay.remove();
                        }
                        locationController.overlay = null;
                        final CompletionHandler2 completion = locationController.completion;
                        if (completion != null) {
                            completion.remove();
                        }
                        locationController.completion = null;
                        locationController.lastLocation = null;
                        // The tracker's cancellation token is cancelled if set. Its request
                        // state's value then goes up by one, for example from 4 to 5, and all
                        // three of its flags are cleared.
                        final LocationTracker tracker = locationController.tracker;
                        final CancellationTokenSource tokenSource = (CancellationTokenSource) tracker.cancellationSource;
                        if (tokenSource != null) {
                            tokenSource.cancel();
                        }
                        tracker.cancellationSource = null;
                        final ExactMatchFilter counter = (ExactMatchFilter) tracker.requestState;
                        counter.value += 1L;
                        counter.enabled = false;
                        counter.removed = false;
                        counter.loaded = false;
                        tracker.pendingRequestId = null;
                        // Location updates are removed only when a callback was registered; the
                        // callback and listener references are cleared either way.
                        final LocationResultHandler resultHandler = (LocationResultHandler) tracker.activeCallback;
                        if (resultHandler != null) {
                            ((LocationApiClient) tracker.locationClient).removeUpdates(resultHandler);
                        }
                        tracker.activeCallback = null;
                        tracker.listener = null;
                    }
                    // Runs even when the controller was already released. The null check skips
                    // unregistration when no sensor manager is held, and nulling both fields makes
                    // the next pass skip it too.
                    final CompassSensorListener compassListener = mapsLocationGraph3.compassController;
                    final SensorManager sensorManager = compassListener.sensorManager;
                    if (sensorManager != null) {
                        sensorManager.unregisterListener(compassListener);
                    }
                    compassListener.sensorManager = null;
                    compassListener.rotationSensor = null;
                }
                final MapsUiGraph mapComponent = (MapsUiGraph) taggedHolder.primary;
                final LocationUpdater cameraIdleRecord = mapComponent.cameraController;
                // The stopped flag makes this one-shot. The pending camera focus is dropped before
                // the map is contacted.
                if (!cameraIdleRecord.stopped) {
                    cameraIdleRecord.stopped = true;
                    cameraIdleRecord.pendingAction.delegate = null;
                    // Any Throwable raised while reaching the map, including the RemoteException
                    // rethrown as RuntimeRemoteException, is swallowed so that teardown goes on
                    // with the remaining controllers.
                    try {
                        final MultiRoleHolder map = (MultiRoleHolder) cameraIdleRecord.mapProvider.invoke();
                        try {
                            if (false) {
                                throw new RemoteException();
                            }
                            final BinderSessionHandle delegate = (BinderSessionHandle) map.primary;
                            delegate.transactCall(delegate.obtainParcel(), 8);
                        } catch (RemoteException cause) {
                            throw new RuntimeRemoteException(cause);
                        }
                        final Unit unit = Unit.INSTANCE;
                    } catch (Throwable ignored) {
                    }
                }
                // The window insets listener on the drawer is cleared, so inset changes no longer
                // call into this screen.
                final DrawerLayout drawer = ((MultiRoleHolder) mapComponent.insetsController.host).getDrawerLayout();
                final WeakHashMap viewMap = ViewAccessibilityCompat2.tagMap;
                WindowInsetsHelper.setListener(drawer, null);
                // The bottom sheet callback is removed only when both the callback and the sheet
                // exist. The toast is cancelled so it does not stay on screen after this screen is
                // gone.
                final Downloader searchPanel = mapComponent.bottomSheetController;
                final ViewAlphaCallback sheetCallback = searchPanel.sheetCallback;
                if (sheetCallback != null) {
                    final BottomSheetBehavior sheetBehavior = searchPanel.sheet;
                    if (sheetBehavior != null) {
                        sheetBehavior.callbacks.remove(sheetCallback);
                    }
                }
                searchPanel.sheetCallback = null;
                final Toast toast = searchPanel.toast;
                if (toast != null) {
                    toast.cancel();
                }
                searchPanel.toast = null;
                // Clearing the listeners, adapters and layout manager lets the panel views drop
                // their references to the adapters and handlers.
                final SocketConnection panelViews = searchPanel.connection;
                if (panelViews != null) {
                    final RecyclerView recyclerView = (RecyclerView) panelViews.recyclerView;
                    final ListView listView = (ListView) panelViews.listView;
                    ((SwitchCompat) panelViews.toggle).setOnCheckedChangeListener(null);
                    listView.setOnItemClickListener(null);
                    listView.setAdapter(null);
                    recyclerView.setAdapter(null);
                    recyclerView.setLayoutManager(null);
                }
                searchPanel.connection = null;
                searchPanel.sheet = null;
                searchPanel.currentState = null;
                searchPanel.currentItems = null;
                // The drawer controller is marked released first, and its posted change callback
                // is then removed from the drawer view.
                final LayerHost layerPanel = mapComponent.drawerController;
                layerPanel.released = true;
                final MultiRoleHolder panelHost = layerPanel.host;
                panelHost.getDrawerLayout().removeCallbacks(layerPanel.changeListener);
                final ActiveSubscription subscription = layerPanel.subscription;
                if (subscription != null) {
                    final ArrayList listeners = panelHost.getDrawerLayout().b;
                    if (listeners != null) {
                        listeners.remove(subscription);
                    }
                }
                layerPanel.subscription = null;
                ((MapLayoutViews) panelHost.primary).locationButton.setOnClickListener(null);
                final TaskDispatcher listBinding = layerPanel.drawerBinding;
                if (listBinding != null) {
                    ((RecyclerView) listBinding.holder).setAdapter(null);
                }
                final TaskDispatcher listBinding2 = layerPanel.drawerBinding;
                if (listBinding2 != null) {
                    ((RecyclerView) listBinding2.holder).setLayoutManager(null);
                }
                layerPanel.drawerBinding = null;
                layerPanel.adapter = null;
                // Active jobs are cancelled while a copy is iterated, so the set can change during
                // cancellation without breaking the loop. The set is cleared afterwards.
                final TaggedHolder registry = (TaggedHolder) layerPanel.cacheLoader.inner;
                final Set pending = (LinkedHashSet) registry.charBuffer;
                final Set active = (LinkedHashSet) registry.runFlags;
                final Iterator iterator = CollectionUtils.toList(active).iterator();
                while (iterator.hasNext()) {
                    ((Job) iterator.next()).cancel(null);
                }
                active.clear();
                // Pending shapes are also walked over a copy, and release runs only when remove
                // returns true, so each shape still in the set when reached is released exactly
                // once.
                for (final PolygonShape polygonKey : (List<PolygonShape>) CollectionUtils.toList(pending)) {
                    if (pending.remove(polygonKey)) {
                        polygonKey.release();
                    }
                }
                // The ruler drawing tool loses its touch and button listeners, releases the
                // drawing in progress and removes every polyline it holds.
                final MapUiController uiController = mapComponent.rulerDrawController;
                final ArrayList handles = uiController.pendingItems;
                final MultiRoleHolder uiHost = uiController.drawFactory;
                ((MapLayoutViews) uiHost.primary).overlayContainer.setOnTouchListener(null);
                ((MaterialButton) ((LocationTracker) uiHost.secondary).pendingRequestId).setOnClickListener(null);
                ((MaterialButton) ((LocationTracker) uiHost.secondary).pendingRequestId).setOnLongClickListener(null);
                ((MaterialButton) ((LocationTracker) uiHost.secondary).stateFlow).setOnClickListener(null);
                ((TextView) ((LocationTracker) uiHost.secondary).eventFlow).setOnClickListener(null);
                final DrawState2 drawState = uiController.currentDrawing;
                if (drawState != null) {
                    drawState.release();
                }
                uiController.currentDrawing = null;
                for (final PolylineHandle polylineHandle : (ArrayList<PolylineHandle>) handles) {
                    polylineHandle.remove();
                }
                handles.clear();
                uiController.selectedItems.clear();
                // Both of the wiki controller's own jobs and both job slots are cancelled and
                // nulled, and its current place is dropped.
                final Clock2 gestures = mapComponent.wikiController;
                final Job loadJob = gestures.loadJob;
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                gestures.loadJob = null;
                final Job refreshJob = gestures.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                gestures.refreshJob = null;
                final ClientConfig2 jobs = gestures.jobs;
                final Job firstJob = (Job) jobs.first;
                if (firstJob != null) {
                    firstJob.cancel(null);
                }
                final Job secondJob = (Job) jobs.second;
                if (secondJob != null) {
                    secondJob.cancel(null);
                }
                jobs.first = null;
                jobs.second = null;
                gestures.currentPlace = null;
                // The places overlay is cleared, and its marker builder and target group are
                // released. BitmapConverter.marker is a static field, so resetting it here affects
                // every user of that class, not just this screen.
                final PlacesOverlay scheduler = gestures.placesOverlay;
                if (scheduler != null) {
                    scheduler.clear();
                    final MarkerBuilder builder = scheduler.builder;
                    builder.markerRenderer = null;
                    builder.markerIcon = null;
                    scheduler.target.group = null;
                    BitmapConverter.marker = "N";
                }
                gestures.placesOverlay = null;
                // Saved tracks: the options job is cancelled, the tracks are cleared, and the map
                // and marker manager references are dropped.
                final TrackOverlayManager overlayGraph = mapComponent.savedTracksController;
                final Job overlayJob = overlayGraph.getTrackOptions();
                if (overlayJob != null) {
                    overlayJob.cancel(null);
                }
                overlayGraph.setTrackOptions(null);
                overlayGraph.clearTracks();
                overlayGraph.clearTracks();
                overlayGraph.map = null;
                overlayGraph.setMarkerManager(null);
                // Saved drawings follow the same pattern: the job is cancelled, the lines cleared
                // and the session dropped.
                final LineOverlayManager lineManager = mapComponent.savedDrawsController;
                final Job lineJob = lineManager.getJob();
                if (lineJob != null) {
                    lineJob.cancel(null);
                }
                lineManager.setJob(null);
                lineManager.clear();
                lineManager.clear();
                lineManager.setSession(null);
                final MapMarkerManager markerManager = mapComponent.markersController;
                // lastZoom goes up by one, for example from 12 to 13, before reset runs; the load
                // job and the info window objects are then released.
                markerManager.lastZoom++;
                markerManager.reset();
                final Job markerJob = markerManager.loadJob;
                if (markerJob != null) {
                    markerJob.cancel(null);
                }
                markerManager.loadJob = null;
                final MapObjectManager objects = markerManager.infoWindow;
                if (objects != null) {
                    objects.removeAll();
                }
                markerManager.infoWindow = null;
                // Map listeners are cleared only when a callback was set, because only in that
                // case is clusterRenderer invoked to reach the map.
                if (markerManager.callback != null) {
                    final MultiRoleHolder markerMap = (MultiRoleHolder) markerManager.clusterRenderer.invoke();
                    markerMap.setMapClickListener(null);
                    markerMap.setMarkerDragListener(null);
                    markerMap.setMarkerClickListener(null);
                }
                markerManager.callback = null;
                markerManager.selectedMarker = null;
                // Search is marked released, its adapter is closed, and the suggestion list is
                // detached from its adapter.
                final GeocodeSearchController geocodeSearch = mapComponent.searchController;
                geocodeSearch.released = true;
                final LocationSearchAdapter adapter = geocodeSearch.locationState;
                if (adapter != null) {
                    adapter.close();
                }
                geocodeSearch.locationState = null;
                final RecyclerView resultsView = geocodeSearch.suggestionList;
                if (resultsView != null) {
                    resultsView.setAdapter(null);
                }
                // The pulse overlay is destroyed and its slot cleared.
                final MapsStore repository = mapComponent.intentController;
                final MapOverlayPulse pulse = (MapOverlayPulse) repository.pulse;
                if (pulse != null) {
                    pulse.destroy();
                }
                repository.pulse = null;
                // Every control button and the seek bar lose their listeners. The three sinks are
                // replaced with fresh ApplicationScope objects rather than null, so any later call
                // through them still finds an object.
                final LocationTracker controls = mapComponent.uiActionsController;
                final MultiRoleHolder controlsHost = (MultiRoleHolder) controls.host;
                ((AppCompatImageButton) ((LocationTracker) controlsHost.secondary).settingsCheck).setOnClickListener(null);
                ((MaterialButton) ((LocationTracker) controlsHost.secondary).host).setOnClickListener(null);
                ((MaterialButton) ((LocationTracker) controlsHost.secondary).activeCallback).setOnClickListener(null);
                ((RecordButton) ((LocationTracker) controlsHost.secondary).locationClient).setOnClickListener(null);
                ((MapLayoutViews) controlsHost.primary).zoomInButton.setOnClickListener(null);
                ((AppCompatImageButton) ((LocationTracker) controlsHost.secondary).fusedLocationClient).setOnClickListener(null);
                ((AppCompatImageButton) ((LocationTracker) controlsHost.secondary).context).setOnClickListener(null);
                ((AppCompatImageButton) ((LocationTracker) controlsHost.secondary).cancellationSource).setOnClickListener(null);
                ((MapLayoutViews) controlsHost.primary).zoomOutButton.setOnClickListener(null);
                ((AppCompatSeekBar) ((LocationTracker) controlsHost.secondary).listener).setOnSeekBarChangeListener(null);
                controls.eventSender = new ApplicationScope((byte) 25);
                controls.messageSink = new ApplicationScope((byte) 26);
                controls.stateFlow = new ApplicationScope((byte) 27);
                // Fragment result listeners are cleared by key, so these three keys must match the
                // ones used when the listeners were registered on this fragment manager.
                final FragmentManager resultRegistry = (FragmentManager) mapComponent.dialogEventsController.resultDispatcher;
                resultRegistry.clearFragmentResultListener("move_dialog_move");
                resultRegistry.clearFragmentResultListener("move_dialog_dismissed");
                resultRegistry.clearFragmentResultListener("wiki_tags_apply");
                // The active slot is cleared only after the last use of the graph above. From here
                // on, hasActiveSession returns false.
                taggedHolder.active = null;
                // The layer controller is released once. Its ground overlays are cleared, its
                // background renderers reset and closed, its primary renderers disposed, and then
                // its tile overlay cleared.
                final MapLayerController layerGraph = ((MapsLayer) ((TaggedHolder) mapScreen.layerHolder).layer).mapLayerController;
                if (!layerGraph.released) {
                    layerGraph.released = true;
                    final GroundOverlayManager stateHolder = layerGraph.overlayController;
                    if (!stateHolder.released) {
                        stateHolder.released = true;
                        stateHolder.clearAll();
                    }
                    // Each of these sub-steps has its own released, closed or disposed flag, so
                    // each runs at most once even if it is reached again.
                    final LocationSourceDelegate sources = layerGraph.backgroundRenderers;
                    final ArrayList items = (ArrayList) sources.items;
                    if (!sources.closed) {
                        sources.closed = true;
                        for (final SessionCallback sessionCallback : (ArrayList<SessionCallback>) items) {
                            sessionCallback.resetAll();
                        }
                        items.clear();
                        sources.owner = null;
                    }
                    final PrimaryMapRendererRegistry rendererRegistry = layerGraph.renderers;
                    final ArrayList renderers = rendererRegistry.renderers;
                    if (!rendererRegistry.disposed) {
                        rendererRegistry.disposed = true;
                        for (final SelectionController selectionController : (ArrayList<SelectionController>) renderers) {
                            selectionController.dispose();
                        }
                        renderers.clear();
                        rendererRegistry.primaryRenderer = null;
                    }
                    layerGraph.clearTileOverlay();
                }
                // The presenter forgets the map, its ready callback and any pending action or
                // options, so nothing queued can run against a destroyed map.
                final MapPresenter presenter = (MapPresenter) mapScreen.presenter;
                presenter.ready = false;
                presenter.googleMap = null;
                presenter.onReady = null;
                presenter.pendingAction = null;
                presenter.pendingOptions = null;
                // The renderer's current load request is disposed in two locked steps, and the
                // renderer then forgets it.
                if (((Lazy) mapScreen.rendererLazy).isInitialized()) {
                    final MapsRenderer mapsRenderer = (MapsRenderer) ((Lazy) mapScreen.rendererLazy).getValue();
                    final LoadRequest request = mapsRenderer.request;
                    if (request != null) {
                        final ControllerBase requestTracker = mapsRenderer.requestTracker;
                        requestTracker.getClass();
                        // Under the slot's lock, the slot is cleared only if it still holds this
                        // request, so a newer request stored there is kept.
                        final RequestSlot slot = (RequestSlot) requestTracker.slot;
                        synchronized (slot) {
                            if ((LoadRequest) slot.current == request) {
                                slot.current = null;
                            }
                        }
                        // Under the request's own lock, the disposed flag makes disposal happen
                        // once. The resource and job handle are taken and nulled before they are
                        // cancelled and closed.
                        synchronized (request) {
                            if (!request.disposed) {
                                request.disposed = true;
                                final ResourceHandle resource = request.resource;
                                request.resource = null;
                                final BillingHolder jobHandle = request.jobHandle;
                                request.jobHandle = null;
                                request.job.cancel(null);
                                // The job handle's job is cancelled only if its cancelled flag is
                                // still false, and the flag is set first.
                                if (jobHandle != null && !jobHandle.cancelled) {
                                    jobHandle.cancelled = true;
                                    ((RecoverableExceptionHandler) jobHandle.job).cancel(null);
                                }
                                if (resource != null) {
                                    resource.close();
                                }
                                request.target = null;
                                request.callback = null;
                                request.model = null;
                                // Each Reference is cleared before it is dropped, so anything else
                                // holding the same Reference object no longer reaches the view or
                                // the lifecycle.
                                final Reference viewRef = request.viewRef;
                                if (viewRef != null) {
                                    viewRef.clear();
                                }
                                request.viewRef = null;
                                final Reference lifecycleRef = request.lifecycleRef;
                                if (lifecycleRef != null) {
                                    lifecycleRef.clear();
                                }
                                request.lifecycleRef = null;
                                request.options = null;
                                request.result = null;
                                request.attempts = 0;
                                request.started = false;
                            }
                        }
                    }
                    mapsRenderer.request = null;
                }
            }
        }
        // These fields are cleared even when the screen was already destroyed, so every later
        // callback sees no screen.
        this.mapScreen = null;
        this.screenState = null;
        super.onDestroy();
    }

    /**
     * Besides the platform's handling, Glide's memory caches are cleared.
     */
    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.Glide.get(this).onLowMemory();
        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onLowMemory");
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        // Throws NullPointerException for a null intent before super is called.
        intent.getClass();
        super.onNewIntent(intent);
        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onNewIntent");
        // The new intent replaces the one that getIntent returns; nothing in this method reads it.
        this.setIntent(intent);
    }

    /**
     * Stops location tracking while the activity is not in the foreground. The location graph is
     * reached through the session controller's layer holder.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onPause");
        final MapScreen mapScreen = this.mapScreen;
        // A screen that is missing or already destroyed is skipped, after super has run.
        if (mapScreen != null && !mapScreen.destroyed) {
            final MapsLocationGraph mapsLocationGraph = (MapsLocationGraph) ((TaggedHolder) ((MapsSessionController) mapScreen.sessionController).layerHolder).active;
            if (mapsLocationGraph != null) {
                final LocationController locationController = mapsLocationGraph.locationController;
                final TrackOverlayManagerCallback overlay = locationController.overlay;
                if (overlay != null) {
                    overlay.hide();
                }
                // tracking is set to false before the queue is flushed, and dispatchTouchEvent
                // restarts updates only while tracking is true, so touches cannot restart them
                // until tracking is turned on again.
                locationController.tracking = false;
                final DataSource pendingUpdates = locationController.pendingUpdates;
                // Queued locations are passed to update in their stored order, and the queue is
                // then emptied; with three queued fixes, update runs three times.
                if (pendingUpdates.size() != 0) {
                    for (final Object update : pendingUpdates) {
                        locationController.update((android.location.Location) update);
                    }
                    pendingUpdates.clear();
                }
                // The update and heading jobs are cancelled and nulled as in onDestroy, but
                // released stays false here.
                final Job updatesJob = locationController.updatesJob;
                if (updatesJob != null) {
                    updatesJob.cancel(null);
                }
                locationController.updatesJob = null;
                final Job headingJob = locationController.headingJob;
                if (headingJob != null) {
                    headingJob.cancel(null);
                }
                locationController.headingJob = null;
                locationController.headingActive = false;
                // The pending and degraded values are dropped, and the overlay is hidden again
                // before the toggle's visibility is updated.
                locationController.pendingValue = null;
                locationController.degradedLocation = null;
                final TrackOverlayManagerCallback overlay2 = locationController.overlay;
                if (overlay2 != null) {
                    overlay2.hide();
                }
                final StateToggle toggle = locationController.toggle;
                toggle.visible = false;
                toggle.update();
                // The source delegate is only marked closed here, and its items and owner are
                // kept, unlike in onDestroy.
                final LocationSourceDelegate sourceDelegate = locationController.sourceDelegate;
                if (sourceDelegate != null) {
                    sourceDelegate.closed = true;
                }
                // The compass listener is unregistered, but the sensor manager reference stays
                // set; only onDestroy nulls it.
                final CompassSensorListener compassListener = mapsLocationGraph.compassController;
                final SensorManager sensorManager = compassListener.sensorManager;
                if (sensorManager != null) {
                    sensorManager.unregisterListener(compassListener);
                }
            }
        }
    }

    /**
     * Logs whether the map is ready, which is false when there is no screen, and then forwards to
     * the screen's resume. Unlike onPause, it does not check the destroyed flag.
     */
    @Override
    public final void onResume() {
        super.onResume();
        final TaggedLogger emptyEntry = CallbackRegistry.EMPTY_ENTRY;
        final Object[] array = new Object[1];
        final MapScreen mapScreen = this.mapScreen;
        boolean b = false;
        if (mapScreen != null) {
            b = ((MapPresenter) mapScreen.presenter).ready;
        }
        array[0] = b;
        emptyEntry.logDebug("myEvent onResume, isMapReady: %s", array);
        final MapScreen mapScreen2 = this.mapScreen;
        if (mapScreen2 != null) {
            mapScreen2.resume();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        // Throws NullPointerException for a null bundle before super is called.
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        CallbackRegistry.EMPTY_ENTRY.logDebug("onSaveInstanceState");
        final MapScreen mapScreen = this.mapScreen;
        // Without a live screen, the bundle holds only what super saved.
        if (mapScreen == null || mapScreen.destroyed) {
            return;
        }
        final MapsStateHolder stateHolder = (MapsStateHolder) mapScreen.stateHolder;
        final MapDisplayController displayController = (MapDisplayController) stateHolder.displayController;
        final MapMode mapMode = displayController.getUiState();
        final OnlineMapInfo currentInfo = displayController.viewModel.state.onlineMapInfo;
        OnlineMapInfo onlineMapInfo;
        // The online map is saved only while the mode is online; in other modes its key is left
        // out.
        if (displayController.getUiState().isOnline()) {
            onlineMapInfo = currentInfo;
        } else {
            onlineMapInfo = null;
        }
        final DelayedTimer timer = displayController.scheduler;
        // The mode, the online map and the timer's label and deadline form one saved-state object,
        // whose fields become separate bundle keys.
        final PrimaryMapSavedState primaryMapSavedState = new PrimaryMapSavedState(mapMode, onlineMapInfo, timer.label, timer.deadlineMillis);
        // The mode is stored both by its enum name and by its numeric code.
        bundle.putString("primaryMapMode", primaryMapSavedState.getMode().name());
        bundle.putInt("mapProviderMode", primaryMapSavedState.getMode().code);
        bundle.putString("testDriveMapToken", primaryMapSavedState.getTestDriveMapToken());
        // The expiry key is written only when a deadline exists, so a missing key means there is
        // no deadline.
        final Number expiresAt = primaryMapSavedState.getTestDriveExpiresAtMillis();
        if (expiresAt != null) {
            bundle.putLong("testDriveExpiresAt", expiresAt.longValue());
        }
        final OnlineMapInfo onlineMapInfo2 = primaryMapSavedState.getOnlineMap();
        if (onlineMapInfo2 != null) {
            bundle.putParcelable("currentOnlineMap", onlineMapInfo2);
        }
        final MapLayerController layerGraph = (MapLayerController) stateHolder.layerGraph;
        layerGraph.getClass();
        // Transparency is saved before the readiness check, so it is kept even when the map is not
        // ready.
        bundle.putFloat("curTransparency", ((FloatHolder) layerGraph.renderContext$delegate.getValue()).value);
        // The camera is not saved while the map is not ready.
        if (!(Boolean) ((ValueSupplier5) stateHolder.isMapReady).invoke()) {
            return;
        }
        // A failure while reading the camera is logged and reported, and the rest of the bundle is
        // kept.
        try {
            bundle.putParcelable("camera_position", ((MultiRoleHolder) ((ValueSupplier5) stateHolder.mapSupplier).invoke()).getCameraPosition());
        } catch (final Exception exception) {
            CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(exception, "Failed to save map camera state");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onStart");
        final MapScreen mapScreen = this.mapScreen;
        // The screen's start is called only when a screen exists, and there is no check for the
        // destroyed flag.
        if (mapScreen != null) {
            mapScreen.start();
        }
    }

    /**
     * The review tracker is told first on every stop. For a live screen, state is then saved and
     * location work stopped, and super.onStop runs last.
     */
    @Override
    public final void onStop() {
        CallbackRegistry.EMPTY_ENTRY.logDebug("myEvent onStop");
        final Application application = this.getApplication();
        // The application must be a MyApp, or the cast below throws ClassCastException.
        application.getClass();
        ((ReviewLifecycleTracker) ((MyApp) application).getReviewLifecycleTrackerLazy().getValue()).onActivityStopped(this);
        final MapScreen mapScreen = this.mapScreen;
        if (mapScreen != null) {
            if (!mapScreen.destroyed) {
                final MapsSessionController sessionController = (MapsSessionController) mapScreen.sessionController;
                // Any save job still running is cancelled before the camera is saved below.
                final Job saveJob = (Job) sessionController.saveJob;
                if (saveJob != null) {
                    saveJob.cancel(null);
                }
                sessionController.saveJob = null;
                final MapsStateHolder stateHolder = (MapsStateHolder) sessionController.stateHolder;
                if ((Boolean) ((ValueSupplier5) stateHolder.isMapReady).invoke()) {
                    try {
                        final CameraPositionStore store = (CameraPositionStore) stateHolder.store;
                        final CameraPosition position = ((MultiRoleHolder) ((ValueSupplier5) stateHolder.mapSupplier).invoke()).getCameraPosition();
                        position.getClass();
                        final SharedPreferences.Editor edit = store.preferences.edit();
                        edit.getClass();
                        // Latitude and longitude are narrowed from double to float. Near 48
                        // degrees a float moves in steps of about 0.0000038 degrees, which is
                        // under half a metre.
                        final LatLng target = position.target;
                        edit.putFloat("last-position-lat", (float) target.latitude)
                                .putFloat("last-position-lon", (float) target.longitude)
                                .putFloat("last-position-zoom", position.zoom);
                        // apply writes to disk in the background, so onStop does not wait for the
                        // write.
                        edit.apply();
                        final MapLayerController layerGraph = (MapLayerController) stateHolder.layerGraph;
                        final MapRenderParams mapRenderParams = (MapRenderParams) stateHolder.renderParams;
                        // The layer controller also saves its adjustment for the map's minimum and
                        // maximum zoom.
                        layerGraph.saveLatLngAdjustment(mapRenderParams.minZoom, mapRenderParams.maxZoom);
                    } catch (final Exception exception) {
                        CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(exception, "Failed to persist map session state");
                    }
                }
                ((MapsDependencyProvider) sessionController.onStopAction).invoke();
                // After the session's stop action, the location graph is stopped much as in
                // onPause. The preferences listener is also unregistered and the compass
                // controller stopped.
                final TaggedHolder taggedHolder = (TaggedHolder) sessionController.layerHolder;
                final MapsLocationGraph mapsLocationGraph = (MapsLocationGraph) taggedHolder.active;
                if (mapsLocationGraph != null) {
                    final LocationController locationController = mapsLocationGraph.locationController;
                    final MapSettingsListener settingsListener = mapsLocationGraph.preferencesController;
                    if (settingsListener.registered) {
                        settingsListener.prefs.unregisterOnSharedPreferenceChangeListener(settingsListener);
                        settingsListener.registered = false;
                    }
                    final TrackOverlayManagerCallback overlay = locationController.overlay;
                    if (overlay != null) {
                        overlay.hide();
                    }
                    final TrackOverlayManagerCallback overlay2 = locationController.overlay;
                    if (overlay2 != null) {
                        overlay2.hide();
                    }
                    final StateToggle toggle = locationController.toggle;
                    toggle.visible = false;
                    toggle.update();
                    final LocationSourceDelegate sourceDelegate = locationController.sourceDelegate;
                    if (sourceDelegate != null) {
                        sourceDelegate.closed = true;
                    }
                    final CompassSensorListener compassListener = mapsLocationGraph.compassController;
                    final SensorManager sensorManager = compassListener.sensorManager;
                    if (sensorManager != null) {
                        sensorManager.unregisterListener(compassListener);
                    }
                    mapsLocationGraph.compassController.stop();
                }
                // The tool panels are reset, and the tool host gets a state update built from a
                // tagged FunctionReferenceAdapter.
                final MapToolHandler tools = (MapToolHandler) taggedHolder.tools;
                tools.navigator.resetPanels();
                tools.host.updateState(new FunctionReferenceAdapter((byte) 16));
            }
        } else {
            // Glide requests are paused only when no screen exists, as on the first-launch path; a
            // destroyed screen takes neither branch.
            com.bumptech.glide.Glide.with(this).pauseRequests();
        }
        super.onStop();
    }

    /**
     * Glide trims its memory according to the level the system passes in.
     */
    @Override
    public final void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        com.bumptech.glide.Glide.get(this).trimMemory(level);
    }
}
