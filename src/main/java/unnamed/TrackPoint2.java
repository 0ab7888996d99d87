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
}
