/*
 * Tab event carrying a list of loaded markers; equality, hashing and text form all come from that
 * list.
 */
package unnamed;

import java.util.List;

public final class MarkersLoaded implements TabEvent {
    public final List markers;

    public MarkersLoaded(List list) {
        this.markers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MarkersLoaded)) {
            return false;
        } else {
            MarkersLoaded other = (MarkersLoaded)obj;
            return ComposeParcelUtils.nullSafeEquals(this.markers, other.markers);
        }
    }

    @Override
    public final int hashCode() {
        return this.markers.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkersLoaded(markers=" + this.markers + ")";
    }
}
