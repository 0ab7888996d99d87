package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Objects;

/**
 * The area and zoom range of the selected map: label is the map's id, bounds its extent (null when
 * unknown), minZoom and maxZoom the zoom levels it covers. Equal when all four are.
 */
public final class MapAreaBounds {
    public final String label;
    public final LatLngBounds bounds;
    public final int minZoom;
    public final int maxZoom;

    public MapAreaBounds(String label, LatLngBounds bounds, int minZoom, int maxZoom) {
        this.label = label;
        this.bounds = bounds;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapAreaBounds)) {
            return false;
        }
        MapAreaBounds that = (MapAreaBounds) other;
        return Objects.equals(this.label, that.label) && Objects.equals(this.bounds, that.bounds)
                && this.minZoom == that.minZoom && this.maxZoom == that.maxZoom;
    }

    @Override
    public final int hashCode() {
        return ((Objects.hashCode(this.label) * 31 + Objects.hashCode(this.bounds)) * 31 + this.minZoom) * 31 + this.maxZoom;
    }

    @Override
    public final String toString() {
        return "MapAreaBounds(label=" + this.label + ", bounds=" + this.bounds + ", minZoom=" + this.minZoom + ", maxZoom=" + this.maxZoom + ')';
    }
}
