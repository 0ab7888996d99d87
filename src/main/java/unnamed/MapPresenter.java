package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.maps.SupportMapFragment;

public final class MapPresenter
implements LayerScreen,
ControlsScreen,
LocationView,
MapCameraListener {
    public final Context context;
    public final Window window;
    public final MapLayoutViews binding;
    public final SharedPreferences preferences;
    public final SettingsStore repository;
    public final MapStateManager dispatcher;
    public final CameraPositionStore locationSource;
    public final MapsScreenRuntimeCallbacks callbacks;
    public final MapsScreenHosts screenHosts;
    public SupportMapFragment mapFragment;
    public MultiRoleHolder googleMap;
    public boolean ready;
    public boolean mapVisible;
    public Boolean previousDragging;
    public Pair2 lastCameraState;
    /** Work waiting for the map (a ready callback, a camera step and its options); the teardown drops it. */
    public Object onReady;
    public Object pendingAction;
    public Object pendingOptions;

    /**
     * The getClass() calls throw NullPointerException at construction if any of these five
     * arguments is null; context, window and callbacks are stored without that check.
     */
    public MapPresenter(Context context, Window window, MapLayoutViews mapLayoutViews, SharedPreferences sharedPreferences, SettingsStore settingsRepository, MapStateManager mapsState, CameraPositionStore mapsScreen, MapsScreenRuntimeCallbacks mapsScreenRuntimeCallbacks) {
        mapLayoutViews.getClass();
        sharedPreferences.getClass();
        settingsRepository.getClass();
        mapsState.getClass();
        mapsScreen.getClass();
        this.context = context;
        this.window = window;
        this.binding = mapLayoutViews;
        this.preferences = sharedPreferences;
        this.repository = settingsRepository;
        this.dispatcher = mapsState;
        this.locationSource = mapsScreen;
        this.callbacks = mapsScreenRuntimeCallbacks;
        // This one object serves as all five hosts, and the bounds action points back at its own
        // onPrimaryMapChanged.
        this.screenHosts = new MapsScreenHosts(this, this, this, this, this, new CameraBoundsAction(3, (Object)this, MapPresenter.class, "onPrimaryMapChanged", "onPrimaryMapChanged(Lcom/google/android/gms/maps/model/LatLngBounds;FF)V", 0, (byte)1));
    }

    /**
     * Logs an error and returns null while no map is attached; syncCameraState and sendMapPadding
     * check ready before calling it.
     */
    public final MultiRoleHolder getGoogleMap() {
        MultiRoleHolder googleMapDelegate = this.googleMap;
        if (googleMapDelegate != null) {
            return googleMapDelegate;
        }
        Checks.logError("GoogleMap is not ready");
        return null;
    }

    public final void updateVisibility() {
        // The add-marker button (the binding's third view). 0 is View.VISIBLE and 4 is
        // View.INVISIBLE, so a hidden button keeps its layout space.
        this.binding.zoomInButton.setVisibility(this.mapVisible ? 0 : 4);
    }

    public final void syncCameraState() {
        if (!this.ready) {
            return;
        }
        MapSettings mapSettings = this.repository.current();
        boolean bl = mapSettings.allowRotation;
        boolean bl2 = mapSettings.allowTilt;
        Pair2 classEntry = new Pair2(bl, bl2);
        // The map's gesture settings are written only when the rotation and tilt pair differs from
        // the last one applied. lastCameraState starts null, so the first call after ready always
        // applies them.
        if (!ComposeParcelUtils.nullSafeEquals(this.lastCameraState, classEntry)) {
            // Transactions 7 and 6 of the map's UI settings: rotate and tilt gestures.
            ConnectionCallbacksAdapter uiSettings = this.getGoogleMap().getUiSettings();
            uiSettings.sendBoolean7(mapSettings.allowRotation);
            uiSettings.sendBoolean6(bl2);
            this.lastCameraState = classEntry;
        }
    }

    public final void updateMarkerDragging() {
        boolean bl = this.repository.current().allowMarkerDragging;
        // previousDragging starts null, so the first call always fires the callback. After that it
        // fires only when the setting flips.
        if (ComposeParcelUtils.nullSafeEquals(this.previousDragging, bl)) {
            return;
        }
        this.callbacks.updateMarkerDragging.invoke();
        this.previousDragging = bl;
    }

    public final void sendMapPadding() {
        if (!this.ready) {
            return;
        }
        MultiRoleHolder googleMapDelegate = this.getGoogleMap();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            BinderSessionHandle delegate = (BinderSessionHandle)googleMapDelegate.primary;
            // Four zero padding values, sent as transaction 39 of the map delegate.
            Parcel parcel = delegate.obtainParcel();
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(0);
            delegate.transactCall(parcel, 39);
        }
        catch (RemoteException remoteException) {
            // A RemoteException from the transaction is rethrown unchecked rather than being
            // swallowed.
            FirestoreErrorMapper.throwRemoteRuntime(remoteException);
        }
    }

    @Override
    public final void onMapAdjustmentFinished() {
        this.callbacks.onSecondaryAction.invoke();
    }

    @Override
    public final void updateCamera() {
        this.callbacks.onPrimaryAction.invoke();
    }

    /** 0 is View.VISIBLE and 8 is View.GONE: a hidden button gives its place to the others. */
    @Override
    public final void updateButtonVisibility(View button, boolean visible) {
        button.setVisibility(visible ? 0 : 8);
    }

    /** Only a ready map has a visible area to ask for. */
    @Override
    public final void requestFastMaps() {
        if (this.ready) {
            this.callbacks.onVisibleBoundsChanged.invoke(this.getGoogleMap().getProjection().getVisibleRegion().latLngBounds);
        }
    }

    @Override
    public final void enableMapGestures() {
        this.syncCameraState();
    }

    @Override
    public final void markMapGesturesDirty() {
        this.lastCameraState = null;
    }

    @Override
    public final void applyMapPadding() {
        this.sendMapPadding();
    }

    @Override
    public final void showLocationError(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void launchLocationResolution(IntentSenderRequest request) {
        this.callbacks.launchResolution.invoke(request);
    }

    @Override
    public final void updateAddMarkerButtonVisibility() {
        this.updateVisibility();
    }

    /** The camera steps live in the map-action kinds (21: saved, current map or default position). */
    @Override
    public final void applyInitialCameraPosition() {
        new MapActionRunnable(0, this, MapCameraListener.class, "applyInitialCameraPosition", "applyInitialCameraPosition()V", 0, (byte) 21).invoke();
    }

    @Override
    public final void requestLocationPermissions() {
        this.callbacks.onCameraMoved.invoke();
    }
}
