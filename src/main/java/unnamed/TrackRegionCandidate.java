/*
 * Value record holding an identifier string and a latitude/longitude pair. Equality, hashing and
 * printing cover all three fields.
 */
package unnamed;

public final class TrackRegionCandidate {
    public final String uuid;
    public final double latitude;
    public final double longitude;

    public TrackRegionCandidate(String uuid, double latitude, double longitude) {
        this.uuid = uuid;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackRegionCandidate) {
                TrackRegionCandidate that = (TrackRegionCandidate) obj;
                // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs
                // from -0.0.
                return uuid.equals(that.uuid) && Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // uuid must be non-null, or both equals and hashCode throw NullPointerException.
        int result = uuid.hashCode() * 31;
        result = CommonUtils3.hashDoubleCombine(latitude, result, 31);
        return Double.hashCode(longitude) + result;
    }

    @Override
    public String toString() {
        return "TrackRegionCandidate(uuid=" + uuid + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
