/*
 * Immutable holder of three nullable Double readings for a track point: altitude, ellipsoidal
 * altitude and vertical accuracy. Its equals, hashCode and toString are all built from those three
 * fields.
 */
package unnamed;

public final class TrackPointAltitude {
    /**
     * Shared instance with all three readings null.
     */
    public static final TrackPointAltitude EMPTY = new TrackPointAltitude((Double)null, (Double)null, (Double)null);
    public final Double altitude;
    public final Double ellipsoidalAltitude;
    public final Double verticalAccuracy;

    public TrackPointAltitude(Double altitude, Double ellipsoidalAltitude, Double verticalAccuracy) {
        super();
        this.altitude = altitude;
        this.ellipsoidalAltitude = ellipsoidalAltitude;
        this.verticalAccuracy = verticalAccuracy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TrackPointAltitude)) {
            return false;
        } else {
            TrackPointAltitude other = (TrackPointAltitude) o;
            // Compares altitude, then ellipsoidal altitude, then vertical accuracy, and stops at
            // the first mismatch.
            return Equality.nullSafeEquals(this.altitude, other.altitude) ? (Equality.nullSafeEquals(this.ellipsoidalAltitude, other.ellipsoidalAltitude) ? Equality.nullSafeEquals(this.verticalAccuracy, other.verticalAccuracy) : false) : false;
        }
    }

    @Override
    public final int hashCode() {
        Double value = this.altitude;
        // Null fields hash as 0, and the fields combine as (altitude*31 + ellipsoidal)*31 +
        // accuracy, so EMPTY hashes to 0.
        int result = ((value != null ? value.hashCode() : 0) * 31 + (this.ellipsoidalAltitude != null ? this.ellipsoidalAltitude.hashCode() : 0)) * 31;
        value = this.verticalAccuracy;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TrackPointAltitude(altitude=" + this.altitude + ", ellipsoidalAltitude=" + this.ellipsoidalAltitude + ", verticalAccuracy=" + this.verticalAccuracy + ")";
    }
}
