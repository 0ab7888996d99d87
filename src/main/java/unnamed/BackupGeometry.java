package unnamed;

import java.util.List;

/**
 * A backup marker's position as a GeoJSON point: coordinates are longitude, then latitude.
 */
public final class BackupGeometry {
    public final String type;
    public final List coordinates;

    public BackupGeometry(List coordinates) {
        this.type = "Point";
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupGeometry)) {
            return false;
        }
        BackupGeometry other = (BackupGeometry) obj;
        return this.type.equals(other.type) && this.coordinates.equals(other.coordinates);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() * 31 + this.coordinates.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupGeometry(type=" + this.type + ", coordinates=" + this.coordinates + ")";
    }
}
