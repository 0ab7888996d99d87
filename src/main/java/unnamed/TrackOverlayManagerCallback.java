package unnamed;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

/**
 * The location drawn on the map: a marker and its accuracy circle. Either may be missing.
 * hide keeps them on the map, invisible; remove takes them off for good.
 */
public final class TrackOverlayManagerCallback {
    public final Marker marker;

    public final Circle accuracyCircle;

    /** While set (location updates held back from the map), the accuracy circle is not drawn. */
    public boolean suspended;

    public TrackOverlayManagerCallback(Marker marker, Circle accuracyCircle) {
        this.marker = marker;
        this.accuracyCircle = accuracyCircle;
    }

    public final void hide() {
        if (this.marker != null) {
            this.marker.setVisible(false);
        }
        if (this.accuracyCircle != null) {
            this.accuracyCircle.setVisible(false);
        }
    }

    /** Draws again for the suspended flag: the circle shows only while not suspended and the marker shows. */
    public final void invalidate() {
        if (this.accuracyCircle != null) {
            this.accuracyCircle.setVisible(!this.suspended && this.marker != null && this.marker.isVisible());
        }
    }

    public final void remove() {
        if (this.marker != null) {
            this.marker.remove();
        }
        if (this.accuracyCircle != null) {
            this.accuracyCircle.remove();
        }
    }
}
