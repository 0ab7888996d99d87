package unnamed;

/**
 * One point of a track as the trim calculator takes it: latitude and longitude in degrees and the
 * time it was recorded in epoch milliseconds, null when unknown.
 */
public final class TrackPoint2 {
    public final double latitude;
    public final double longitude;
    public final Long timestamp;

    public TrackPoint2(double latitude, double longitude, Long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    public Long getTime() {
        return timestamp;
    }

    /** By value: TrackUpdateAction compares the stored route with the snapshot's points. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackPoint2)) {
            return false;
        }
        TrackPoint2 point = (TrackPoint2) other;
        return Double.compare(latitude, point.latitude) == 0 && Double.compare(longitude, point.longitude) == 0
                && ObjectEquality.nullSafeEquals(timestamp, point.timestamp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latitude, longitude, timestamp);
    }
}
