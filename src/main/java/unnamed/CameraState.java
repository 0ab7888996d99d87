/*
 * Immutable map camera position made of a center coordinate and a zoom level; both take part in
 * equality, hashing and text.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class CameraState {
    public final float zoom;
    public final LatLng center;

    public CameraState(LatLng latLng, float zoom) {
        this.center = latLng;
        this.zoom = zoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraState)) {
            return false;
        }
        CameraState cameraState = (CameraState) obj;
        // Float.compareTo treats a NaN zoom as equal to NaN and 0.0 as different from -0.0, which
        // a plain == comparison would not do.
        return ComposeParcelUtils.nullSafeEquals(this.center, cameraState.center) && Float.valueOf(this.zoom).compareTo(Float.valueOf(cameraState.zoom)) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zoom) + (this.center.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MapViewport(center=" + this.center + ", zoom=" + this.zoom + ')';
    }
}
