package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;

import com.google.android.gms.maps.SupportMapFragment;

public final class MapPresenter
implements MapScreenHost,
MapCameraHost,
MapVisibilityHost,
MapTrafficHost {
    public final Context context;
    public final Window window;
    public final MapLayoutViews binding;
    public final SharedPreferences preferences;
    public final MapSettingsRepository repository;
    public final MapStateManager dispatcher;
    public final MapsScreen locationSource;
    public final MapsScreenRuntimeCallbacks callbacks;
    public final MapsScreenHosts mapDelegate;
    public SupportMapFragment mapFragment;
    public MultiRoleHolder googleMap;
    public boolean ready;
    public boolean mapVisible;
    public Boolean previousTraffic;
    public Pair2 lastCameraState;

    /**
     * The getClass() calls throw NullPointerException at construction if any of these five
     * arguments is null; context, window and callbacks are stored without that check.
     */
    public MapPresenter(Context context, Window window, MapLayoutViews mapLayoutViews, SharedPreferences sharedPreferences, MapSettingsRepository settingsRepository, MapStateManager mapsState, MapsScreen mapsScreen, MapsScreenRuntimeCallbacks mapsScreenRuntimeCallbacks) {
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
        this.mapDelegate = new MapsScreenHosts(this, this, this, this, this, new CameraBoundsAction(3, (Object)this, MapPresenter.class, "onPrimaryMapChanged", "onPrimaryMapChanged(Lcom/google/android/gms/maps/model/LatLngBounds;FF)V", 0, (byte)1));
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
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden map keeps its layout space.
        this.binding.binding.setVisibility(this.mapVisible ? 0 : 4);
    }

    public final void syncCameraState() {
        if (!this.ready) {
            return;
        }
        MapSettings mapSettings = this.repository.getSettings();
        boolean bl = mapSettings.allowRotation;
        boolean bl2 = mapSettings.allowTilt;
        Pair2 classEntry = new Pair2(bl, bl2);
        // The map's gesture settings are written only when the rotation and tilt pair differs from
        // the last one applied. lastCameraState starts null, so the first call after ready always
        // applies them.
        if (!ComposeParcelUtils.nullSafeEquals(this.lastCameraState, classEntry)) {
            MapUiSettings uiSettings = this.getGoogleMap().getUiSettings();
            uiSettings.setAllowRotation(mapSettings.allowRotation);
            uiSettings.setAllowTilt(bl2);
            this.lastCameraState = classEntry;
        }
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
            BaseBinderProxy delegate = (BinderSessionHandle)googleMapDelegate.primary;
            // Four zero padding values, sent as transaction 39 of the map delegate.
            Parcel parcel = delegate.obtainParcel();
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.writeInt(0);
            delegate.transact(parcel, 39);
        }
        catch (RemoteException remoteException) {
            // A RemoteException from the transaction is rethrown unchecked rather than being
            // swallowed.
            FirestoreErrorMapper.throwRemoteRuntime(remoteException);
        }
    }

    public final void notifyTrafficChanged() {
        boolean bl = this.repository.getSettings().trafficEnabled;
        // previousTraffic starts null, so the first call always fires the callback. After that it
        // fires only when the traffic setting flips.
        if (ComposeParcelUtils.nullSafeEquals(this.previousTraffic, bl)) {
            return;
        }
        this.callbacks.executePendingCameraFocus.invoke();
        this.previousTraffic = bl;
    }
}
