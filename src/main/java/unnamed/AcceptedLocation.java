/*
 * Immutable value pairing a location sample with a quality status and the accuracy radius reported
 * for it; equality, hashing and the text form are all derived from those three fields.
 */
package unnamed;

public final class AcceptedLocation {
    public final LocationSample location;
    public final HealthStatus quality;
    public final float reportedAccuracyMeters;

    public AcceptedLocation(LocationSample locationSample, HealthStatus healthStatus, float reportedAccuracyMeters) {
        this.location = locationSample;
        this.quality = healthStatus;
        this.reportedAccuracyMeters = reportedAccuracyMeters;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AcceptedLocation) {
                AcceptedLocation acceptedLocation = (AcceptedLocation) obj;
                // Accuracy is compared with Float.compare, so two NaN values count as equal and
                // 0.0f differs from -0.0f, which keeps equals consistent with Float.hashCode.
                if (this.location.equals(acceptedLocation.location) && this.quality == acceptedLocation.quality && Float.compare(this.reportedAccuracyMeters, acceptedLocation.reportedAccuracyMeters) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier combination: the location hash times 961, plus the quality hash
        // times 31, plus the accuracy hash.
        return Float.hashCode(this.reportedAccuracyMeters) + ((this.quality.hashCode() + (this.location.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Accepted(location=" + this.location + ", quality=" + this.quality + ", reportedAccuracyMeters=" + this.reportedAccuracyMeters + ")";
    }
}
