package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * One map position handed on by value, as CacheUtils.wrapLatLngs builds a list of them.
 */
public final class LatLngWrapper {
    public final LatLng latLng;

    public LatLngWrapper(LatLng latLng) {
        this.latLng = latLng;
    }
}
