/*
 * Moves a map camera to focus requests or bounds, keeps the zoom inside a configured range, and
 * holds back a focus request while the enabled check reports false. Once stopped is set, every
 * method except isFarEnough returns without acting. Some moves go through setMapType; others are
 * written as parcels straight to the map's binder session, where a RemoteException goes to the
 * error mapper.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.jvm.functions.Function0;

public final class LocationUpdater {
    public final ValueSupplier5 enabledCheck;
    public final RangeSupplier settingsProvider;
    public final ValueSupplier5 mapProvider;

    /**
     * Public and checked at the start of each action, and again before onFinished for a
     * non-animated move.
     */
    public boolean stopped;
    public LatLng position;
    public float lastBearing;
    /**
     * Its delegate holds the last deferred request as a PendingFocus; a later deferred request
     * overwrites it.
     */
    public final CanvasDelegate pendingAction;

    public LocationUpdater(ValueSupplier5 enabledCheck,
                           RangeSupplier settingsProvider,
                           ValueSupplier5 mapProvider) {
        this.enabledCheck = enabledCheck;
        this.settingsProvider = settingsProvider;
        this.mapProvider = mapProvider;
        this.lastBearing = -1.0F;
        this.pendingAction = new CanvasDelegate();
    }

    public final boolean isFarEnough(LatLng target) {
        MultiRoleHolder map = (MultiRoleHolder) this.mapProvider.invoke();
        // True when the camera target is at least 10 away from the given point, in the units
        // distanceBetween returns; for example, a distance of 9.5 gives false.
        return Math.abs(AtomicHelper.distanceBetween(map.getCameraPosition().target, target)) >= 10.0D;
    }

    /**
     * Re-sends the camera's current position to the map session as transaction 7, and only while
     * not stopped and enabled.
     */
    public final void sendUpdate() {
        if (!this.stopped && (Boolean) this.enabledCheck.invoke()) {
            MultiRoleHolder map = (MultiRoleHolder) this.mapProvider.invoke();
            MultiTypeHolder update = CameraUpdates.newCameraPosition(map.getCameraPosition());

            try {
                ServiceProxy3 session = (BinderSessionHandle) map.primary;
                CameraUpdate cameraUpdate = (CameraUpdate) update.delegate;

                Parcel parcel = session.createRequest();
                ParcelHelper2.writeCameraUpdate(parcel, cameraUpdate);
                parcel.writeInt(200);
                parcel.writeStrongBinder(null);
                session.transactForReply(parcel, 7).recycle();
            } catch (RemoteException e) {
                FirestoreErrorMapper.throwRemoteRuntime(e);
            }

        }
    }

    /**
     * Uses the request's zoom when it has one, otherwise the camera's current zoom, and clamps it
     * to the range before building the move.
     */
    public final void applyRoute(CameraFocusRequest request, final Function0 onFinished) {
        if (!this.stopped) {
            MultiRoleHolder map = (MultiRoleHolder) this.mapProvider.invoke();
            FloatRange range = (FloatRange) this.settingsProvider.invoke();
            Float zoomOverride = request.getZoom();
            float zoom = zoomOverride != null ?
                    zoomOverride.floatValue() : map.getCameraPosition().zoom;

            // Keep the requested zoom inside the configured range
            zoom = CloseableKt.clamp(zoom,
                    ((Number) range.getLower()).floatValue(),
                    ((Number) range.getUpper()).floatValue());

            MultiTypeHolder update = CameraUpdates
                    .newLatLngZoom(request.getTarget(), zoom);

            // Animated moves pass onFinished, wrapped in a ValueHolder9 and a listener stub, with
            // the update as transaction 6, so here onFinished is not called directly.
            if (request.isAnimated()) {
                ValueHolder9 callback = new ValueHolder9(this, onFinished,
                        (byte) 8);
                try {
                    ServiceProxy3 session = (BinderSessionHandle) map.primary;
                    CameraUpdate cameraUpdate = (CameraUpdate) update.delegate;
                    OnCameraMoveListenerStub stub = new OnCameraMoveListenerStub(callback);

                    Parcel parcel = session.createRequest();
                    ParcelHelper2.writeCameraUpdate(parcel, cameraUpdate);
                    ParcelHelper2.writeCameraUpdate(parcel, stub);
                    session.transactForReply(parcel, 6).recycle();
                } catch (RemoteException e) {
                    FirestoreErrorMapper.throwRemoteRuntime(e);
                }
            } else {
                map.setMapType(update);
                // Checked again so that a stop which happens during setMapType also suppresses
                // onFinished.
                if (!this.stopped) {
                    onFinished.invoke();
                }
            }
        }
    }

    /**
     * Fits the camera to bounds; if the map throws IllegalStateException, it falls back to
     * focusing on target with reason TRACK through scheduleUpdate, or does nothing when target is
     * null.
     */
    public final void moveCameraTo(LatLngBounds bounds, LatLng target) {
        if (!this.stopped && (Boolean) this.enabledCheck.invoke()) {
            try {
                MultiRoleHolder map = (MultiRoleHolder) this.mapProvider.invoke();
                MultiTypeHolder cameraUpdate = CameraUpdates.newLatLngBounds(bounds);
                map.setMapType(cameraUpdate);
            } catch (IllegalStateException e) {
                if (target != null) {
                    CameraFocusRequest request = new CameraFocusRequest(target, null, CameraMoveReason.TRACK, 6);
                    LazyProvider3 provider3 = new LazyProvider3((byte)1);
                    this.scheduleUpdate(request, provider3);
                }
            }
        }
    }

    /**
     * Requests whose zoom fails isValidZoom are dropped. Otherwise a request made while disabled
     * is kept as pending instead of being applied.
     */
    public final void scheduleUpdate(CameraFocusRequest request, Function0 onFinished) {
        if (!this.stopped && CameraUpdates.isValidZoom(request.getZoom())) {
            if (!(Boolean) this.enabledCheck.invoke()) {
                PendingFocus pending = new PendingFocus(request, onFinished);
                this.pendingAction.delegate = pending;
            } else {
                this.applyRoute(request, onFinished);
            }
        }
    }
}
