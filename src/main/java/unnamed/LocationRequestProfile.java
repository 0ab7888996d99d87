/*
 * Immutable value holding location request settings: a power mode, an accuracy level, the update
 * interval, the minimum update interval, the minimum distance, the maximum age of an initial
 * location and the maximum update delay. equals, hashCode and toString all cover these seven
 * fields. hashCode and toString also include a constant false for a wait-for-accurate-location
 * flag that has no field.
 */
package unnamed;

public final class LocationRequestProfile {
    /**
     * Must not be null, because hashCode calls mode.hashCode() directly.
     */
    public final LocationPowerMode mode;
    /**
     * May be null; hashCode counts null as 0.
     */
    public final AccuracyLevel2 powerAccuracy;
    public final long intervalMillis;
    public final long minUpdateIntervalMillis;
    public final float minUpdateDistanceMeters;
    public final long maxInitialLocationAgeMillis;
    public final long maxUpdateDelayMillis;

    public LocationRequestProfile(LocationPowerMode mode, AccuracyLevel2 highAccuracy, long intervalMillis, long minUpdateIntervalMillis, float minUpdateDistanceMeters, long maxInitialLocationAgeMillis, long maxUpdateDelayMillis) {
        this.mode = mode;
        this.powerAccuracy = highAccuracy;
        this.intervalMillis = intervalMillis;
        this.minUpdateIntervalMillis = minUpdateIntervalMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.maxInitialLocationAgeMillis = maxInitialLocationAgeMillis;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LocationRequestProfile) {
            LocationRequestProfile pVar = (LocationRequestProfile) other;
            // mode and powerAccuracy are compared by reference. The float uses Float.compare, so
            // NaN equals NaN and 0.0f differs from -0.0f.
            return this.mode == pVar.mode && this.powerAccuracy == pVar.powerAccuracy && this.intervalMillis == pVar.intervalMillis && this.minUpdateIntervalMillis == pVar.minUpdateIntervalMillis && Float.compare(this.minUpdateDistanceMeters, pVar.minUpdateDistanceMeters) == 0 && this.maxInitialLocationAgeMillis == pVar.maxInitialLocationAgeMillis && this.maxUpdateDelayMillis == pVar.maxUpdateDelayMillis;
        }
        return false;
    }

    public final int hashCode() {
        AccuracyLevel2 powerAccuracy = this.powerAccuracy;
        int hashCode = ((this.mode.hashCode() * 31) + (powerAccuracy == null ? 0 : powerAccuracy.hashCode())) * 31;
        // Each field is folded in with multiplier 31 through the hash helpers.
        // Boolean.hashCode(false) adds a constant for the flag that has no field.
        return Boolean.hashCode(false) + HashUtils.combineHash(HashUtils.combineHash(Strings.combineHash(HashUtils.combineHash(HashUtils.combineHash(hashCode, 31, this.intervalMillis), 31, this.minUpdateIntervalMillis), this.minUpdateDistanceMeters, 31), 31, this.maxInitialLocationAgeMillis), 31, this.maxUpdateDelayMillis);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationRequestProfile(mode=");
        sb.append(this.mode);
        sb.append(", powerAccuracy=");
        sb.append(this.powerAccuracy);
        sb.append(", intervalMillis=");
        sb.append(this.intervalMillis);
        CommonUtils3.appendParts(sb, ", minUpdateIntervalMillis=", this.minUpdateIntervalMillis, ", minUpdateDistanceMeters=");
        sb.append(this.minUpdateDistanceMeters);
        sb.append(", maxInitialLocationAgeMillis=");
        sb.append(this.maxInitialLocationAgeMillis);
        sb.append(", maxUpdateDelayMillis=");
        sb.append(this.maxUpdateDelayMillis);
        // Always printed as false; no field backs this flag.
        sb.append(", waitForAccurateLocation=");
        sb.append(false);
        sb.append(")");
        return sb.toString();
    }
}
