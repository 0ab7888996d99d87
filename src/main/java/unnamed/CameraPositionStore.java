/*
 * Pairs a fixed SharedPreferences with a CameraState saver and the latest CameraPosition. The
 * saver and cameraPosition fields stay reassignable after construction.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraPositionStore {
    public final SharedPreferences preferences;
    public CameraState saver;
    public CameraPosition cameraPosition;

    public CameraPositionStore(final SharedPreferences preferences, final CameraState saver) {
        this.preferences = preferences;
        this.saver = saver;
    }
}
