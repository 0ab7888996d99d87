package unnamed;

import com.google.android.gms.maps.model.Circle;

/**
 * The location drawn on the map: a marker and its accuracy circle. Either may be missing.
 * hide keeps them on the map, invisible; remove takes them off for good.
 */
public final class TrackOverlayManagerCallback {
    /** The location marker, added through the map wrapper at the first fix once the map is ready. */
    public MapsMarker marker;

    public final Circle accuracyCircle;

    /** While set (location updates held back from the map), the accuracy circle is not drawn. */
    public boolean suspended;

    public TrackOverlayManagerCallback(MapsMarker marker, Circle accuracyCircle) {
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

    /** Draws again for the suspended flag: the circle shows only while not suspended and a marker is drawn. */
    public final void invalidate() {
        if (this.accuracyCircle != null) {
            this.accuracyCircle.setVisible(!this.suspended && this.marker != null);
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
