package unnamed;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Camera moves for the map wrapper (MultiRoleHolder), which sends the Maps SDK's CameraUpdate to
 * the map as the object wrapper held in a MultiTypeHolder.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    /** A move to exactly position: target, zoom, tilt and bearing. */
    public static MultiTypeHolder newCameraPosition(CameraPosition position) {
        MultiTypeHolder update = new MultiTypeHolder((byte) 0, true);
        update.delegate = new CameraUpdateBinder(CameraUpdateFactory.newCameraPosition(position));
        return update;
    }

    /** A move to latLng at zoom, keeping the camera's tilt and bearing. */
    public static MultiTypeHolder newLatLngZoom(LatLng latLng, float zoom) {
        MultiTypeHolder update = new MultiTypeHolder((byte) 0, true);
        update.delegate = new CameraUpdateBinder(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        return update;
    }

    /**
     * A move that fits bounds into the map view; the map throws IllegalStateException while its
     * view has no size yet.
     */
    public static MultiTypeHolder newLatLngBounds(LatLngBounds bounds) {
        MultiTypeHolder update = new MultiTypeHolder((byte) 0, true);
        update.delegate = new CameraUpdateBinder(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        return update;
    }

    /** Whether a requested zoom can be applied: none (the current zoom is kept) or a finite level from 0 to 22. */
    public static boolean isValidZoom(Float zoom) {
        return zoom == null || (!zoom.isNaN() && zoom >= 0.0F && zoom <= 22.0F);
    }
}
