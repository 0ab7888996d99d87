/*
 * Immutable value pairing two CollectionState settings with a session sampling rate; equality,
 * hashing and the text form are all derived from these three fields.
 */
package unnamed;

public final class DataCollectionStatus {
    public final CollectionState performance;
    public final CollectionState crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataCollectionStatus) {
                DataCollectionStatus that = (DataCollectionStatus) other;
                // States are compared with ==, so equal states must be the same instance;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Double.hashCode below.
                if (this.performance == that.performance && this.crashlytics == that.crashlytics && Double.compare(this.sessionSamplingRate, that.sessionSamplingRate) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both state fields are dereferenced here, so a null state makes hashCode throw
        // NullPointerException.
        var result = this.performance.hashCode();
        // Folds the three hashes with the usual multiplier 31, giving (p*31 + c)*31 + d for hashes
        // p, c and d.
        result = (result * 31 + this.crashlytics.hashCode()) * 31 + Double.hashCode(this.sessionSamplingRate);
        return result;
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
    }
}
