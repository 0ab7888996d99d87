/*
 * Holds a recording's uuid, route, distance and duration in final fields, with equality and
 * hashing over all four.
 */
package unnamed;

import java.util.List;

public final class TrackRecordingSnapshot {
    public final double distance;
    public final long duration;
    public final List route;
    public final String uuid;

    public TrackRecordingSnapshot(String uuid, List route, double distance, long duration) {
        this.uuid = uuid;
        this.route = route;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackRecordingSnapshot)) {
            return false;
        }
        TrackRecordingSnapshot trackRecordingSnapshot = (TrackRecordingSnapshot) obj;
        // uuid and route must be non-null or this throws; Double.compare makes NaN equal NaN and
        // keeps 0.0 and -0.0 apart, unlike ==.
        return this.uuid.equals(trackRecordingSnapshot.uuid) && this.route.equals(trackRecordingSnapshot.route) && Double.compare(this.distance, trackRecordingSnapshot.distance) == 0 && this.duration == trackRecordingSnapshot.duration;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, passing 31 to each HashCombiner
        // step, so equal snapshots hash alike.
        int hash = this.uuid.hashCode() * 31;
        int routeHash = HashCombiner.mix(this.route, hash, 31);
        int distanceHash = HashCombiner.mixDouble(this.distance, routeHash, 31);
        return Long.hashCode(this.duration) + distanceHash;
    }

    @Override
    public final String toString() {
        return "TrackRecordingSnapshot(uuid=" + this.uuid + ", route=" + this.route + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
