/*
 * Immutable value describing a map camera move: a required target, an optional zoom, an animate
 * flag and a move reason, with equality, hashing and a readable string built from all four fields.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

public final class CameraFocusRequest {

    public final LatLng target;
    public final Float zoom;
    public final boolean animated;
    public final CameraMoveReason reason;

    public CameraFocusRequest(LatLng target, Float zoom, boolean animated, CameraMoveReason reason) {
        // Only target is checked here; a null zoom is kept and treated as unset by equals and
        // hashCode.
        if (target == null) {
            throw new NullPointerException("target");
        }
        this.target = target;

        this.zoom = zoom;
        this.animated = animated;
        this.reason = reason;
    }

    public LatLng getTarget() {
        return target;
    }

    public Float getZoom() {
        return zoom;
    }

    public final boolean isAnimated() {
        return animated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // target and zoom go through nullSafeEquals, while reason is compared by reference.
        return obj instanceof CameraFocusRequest &&
                ObjectEquality.nullSafeEquals(target, ((CameraFocusRequest) obj).target) &&
                ObjectEquality.nullSafeEquals(zoom, ((CameraFocusRequest) obj).zoom) &&
                isAnimated() == ((CameraFocusRequest) obj).isAnimated() &&
                reason == ((CameraFocusRequest) obj).reason;
    }

    @Override
    public final int hashCode() {
        int hash = target.hashCode() * 31;
        Float zoom = this.zoom;
        // Folds target, zoom (0 when null) and the animate flag with multiplier 31 through
        // HashCodes.mixBoolean, then adds the reason's hash.
        int combined = HashCodes.mixBoolean((hash + (zoom == null ? 0 : zoom.hashCode())) * 31, 31, animated);
        return reason.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "CameraFocusRequest(" +
                "target=" + target +
                ", zoom=" + zoom +
                ", animated=" + isAnimated() +
                ", reason=" + reason +
                ')';
    }

    // Bit 2 of defaults leaves the zoom unset; the request is always animated.
    public CameraFocusRequest(LatLng target, Float zoom, CameraMoveReason reason, int defaults) {
        // For example defaults = 3 has the bit with value 2 set, so zoom becomes null; defaults =
        // 1 keeps the given zoom.
        this(target, (defaults & 2) != 0 ? null : zoom, true, reason);
    }
}
