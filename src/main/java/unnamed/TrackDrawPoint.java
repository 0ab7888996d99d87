/*
 * Immutable latitude and longitude pair with value equality, hashing and a readable toString.
 */
package unnamed;

public final class TrackDrawPoint {
    public final double latitude;
    public final double longitude;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TrackDrawPoint)) {
            return false;
        } else {
            TrackDrawPoint other = (TrackDrawPoint) o;
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches
            // Double.hashCode so equal points always hash alike.
            if (Double.compare(this.latitude, other.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, other.longitude) == 0;
            }
        }
    }

    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final int hashCode() {
        // Combines the two coordinate hashes with the usual multiplier 31, so swapping latitude
        // and longitude generally changes the hash.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final String toString() {
        return "TrackDrawPoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }

    public TrackDrawPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
