/*
 * Immutable pair of a Location and a reported accuracy in meters, with value equality, hashing and
 * a readable toString.
 */
package unnamed;

import android.location.Location;

public final class PendingDegradedLocation {

    public final Location location;
    public final float reportedAccuracyMeters;

    public PendingDegradedLocation(Location loc, float acc) {
				// Throws NullPointerException for a null location before either field is assigned.
				loc.getClass();
				location = loc;
        reportedAccuracyMeters = acc;
    }

    @Override
		public final boolean equals(Object o) {
				if (this == o) {
						return true;
				}
        if (!(o instanceof PendingDegradedLocation)) {
						return false;
				}
        PendingDegradedLocation other = (PendingDegradedLocation) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        return ComposeParcelUtils.nullSafeEquals(location, other.location) &&
								Float.compare(reportedAccuracyMeters, other.reportedAccuracyMeters) == 0;
    }

    public final Location getLocation() { return location; }

    @Override
		public final int hashCode() {
				// The constructor rejects a null location, so this needs no null check. Equal
				// objects get equal hashes as long as Location's equals and hashCode agree.
				return Float.hashCode(reportedAccuracyMeters) + (location.hashCode() *  31);
		}

    public final float getReportedAccuracyMeters() { return reportedAccuracyMeters; }

    @Override
    public final String toString() {
				return "PendingDegradedLocation(location=" + location + ", reportedAccuracyMeters=" + reportedAccuracyMeters + ")";
    }
}
