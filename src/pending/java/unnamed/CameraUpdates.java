package unnamed;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * Camera moves for the map wrapper (MultiRoleHolder), which takes the Maps SDK's CameraUpdate
 * held in a MultiTypeHolder.
 */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    /** A move to exactly position: target, zoom, tilt and bearing. */
    public static MultiTypeHolder newCameraPosition(CameraPosition position) {
        MultiTypeHolder update = new MultiTypeHolder((byte) 0, true);
        update.delegate = CameraUpdateFactory.newCameraPosition(position);
        return update;
    }
}
