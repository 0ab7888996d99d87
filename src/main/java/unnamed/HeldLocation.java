/*
 * Immutable value implementing LocationResult2 that carries a health status, a reason string, an
 * optional reported accuracy in meters and an optional candidate Location. equals, hashCode and
 * toString cover all four fields, and the two optional fields are compared and hashed null-safely.
 */
package unnamed;

import android.location.Location;

public final class HeldLocation implements LocationResult2 {
    public final HealthStatus quality;

    public final String reason;

    public final Float reportedAccuracyMeters;

    public final Location userActionCandidate;

    public HeldLocation(HealthStatus quality, String reason, Float reportedAccuracyMeters, Location userActionCandidate) {
        this.quality = quality;
        this.reason = reason;
        this.reportedAccuracyMeters = reportedAccuracyMeters;
        this.userActionCandidate = userActionCandidate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // quality is compared by reference and reason with equals, so reason must be non-null
        // here, while accuracy and location may be null on either side.
        if ((other instanceof HeldLocation) && this.quality == ((HeldLocation) other).quality && this.reason.equals(((HeldLocation) other).reason) && un3.nullSafeEquals(this.reportedAccuracyMeters, ((HeldLocation) other).reportedAccuracyMeters) && un3.nullSafeEquals(this.userActionCandidate, ((HeldLocation) other).userActionCandidate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual multiply-by-31 chain. A null accuracy or location adds 0, so two
        // instances that both hold null in a field hash alike, which keeps the hash consistent
        // with equals.
        int result = this.quality.hashCode();
        result = CommonUtils3.hashStringCombine(result * 31, 31, this.reason);
        Float f = this.reportedAccuracyMeters;
        int i2 = 0;
        int hashCode;
        if (f == null) {
            hashCode = 0;
        } else {
            hashCode = f.hashCode();
        }
        result = (result + hashCode) * 31;
        Location location = this.userActionCandidate;
        if (location != null) {
            i2 = location.hashCode();
        }
        return result + i2;
    }

    @Override
    public final String toString() {
        return "Held(quality=" + this.quality + ", reason=" + this.reason + ", reportedAccuracyMeters=" + this.reportedAccuracyMeters + ", userActionCandidate=" + this.userActionCandidate + ')';
    }


}
