/*
 * Immutable location fix holding latitude, longitude, accuracy, an elapsed-realtime timestamp and
 * an optional speed. Equality, hashing and the string form are all built from these values.
 */
package unnamed;

public final class LocationSample {
    public final float accuracyMeters;
    public final long elapsedRealtimeNanos;
    public final double latitude;
    public final double longitude;
    /**
     * The speed is boxed, so it may be null, and equality, the hash and the string form each
     * handle that case.
     */
    public final Float speedMetersPerSecond;

    public LocationSample(double latitude, double longitude, float accuracyMeters, long elapsedRealtimeNanos, Float speedMetersPerSecond) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyMeters = accuracyMeters;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.speedMetersPerSecond = speedMetersPerSecond;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSample)) {
            return false;
        }
        LocationSample locationSample = (LocationSample) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and tell 0.0 apart from
        // -0.0. This matches those types' hash codes, which == would not.
        if (Double.compare(this.latitude, locationSample.latitude) != 0 || Double.compare(this.longitude, locationSample.longitude) != 0 || Float.compare(this.accuracyMeters, locationSample.accuracyMeters) != 0 || this.elapsedRealtimeNanos != locationSample.elapsedRealtimeNanos || !ComposeParcelUtils.nullSafeEquals(this.speedMetersPerSecond, locationSample.speedMetersPerSecond)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Double.hashCode(latitude) * 31, then folds in longitude, accuracy and the
        // timestamp through helpers that each take multiplier 31.
        int hash = HashUtils.combineLong(Strings.combineHash(CommonUtils3.hashDoubleCombine(this.longitude, Double.hashCode(this.latitude) * 31, 31), this.accuracyMeters, 31), 31, this.elapsedRealtimeNanos);
        Float speed = this.speedMetersPerSecond;
        // A missing speed adds 0 to the hash.
        return hash + (speed == null ? 0 : speed.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationSample(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", accuracyMeters=");
        sb.append(this.accuracyMeters);
        CommonUtils3.appendParts(sb, ", elapsedRealtimeNanos=", this.elapsedRealtimeNanos, ", speedMetersPerSecond=");
        // A null speed prints as "null", because StringBuilder.append(Object) writes that text.
        sb.append(this.speedMetersPerSecond);
        sb.append(")");
        return sb.toString();
    }
}
