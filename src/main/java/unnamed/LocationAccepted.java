/*
 * An accepted location reading: the Location, a HealthStatus quality and the reported accuracy in
 * meters. Equality, hash and text all cover the three fields.
 */
package unnamed;

import android.location.Location;

public final class LocationAccepted implements LocationResult2 {
    public final Location location;
    public final HealthStatus quality;
    public final float reportedAccuracyMeters;

    public LocationAccepted(float f, HealthStatus healthStatus, Location location) {
        this.location = location;
        this.quality = healthStatus;
        this.reportedAccuracyMeters = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocationAccepted) {
                LocationAccepted locationAccepted = (LocationAccepted) obj;
                // Accuracy is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f
                // differ. Quality is compared by reference.
                if (this.location.equals(locationAccepted.location) && this.quality == locationAccepted.quality && Float.compare(this.reportedAccuracyMeters, locationAccepted.reportedAccuracyMeters) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (location.hashCode() * 31 + quality.hashCode()) * 31 +
        // Float.hashCode(accuracy), matching the three fields equals compares.
        return Float.hashCode(this.reportedAccuracyMeters) + ((this.quality.hashCode() + (this.location.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Accepted(location=" + this.location + ", quality=" + this.quality + ", reportedAccuracyMeters=" + this.reportedAccuracyMeters + ")";
    }
}
