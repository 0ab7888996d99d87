/*
 * Immutable location-request settings whose constructor replaces each field flagged in a bit mask
 * with its default. The interval-derived defaults reuse the resolved update interval. DEFAULT
 * passes mask 1023, so every field takes its default: interval 10000, priority 100, distance 5.0,
 * accuracy 100.0, minimum interval and maximum age 10000, and maximum delay 0. equals compares the
 * same nine fields that hashCode and toString use, and hashCode and toString also include a fixed
 * 15000 timeout.
 */
package unnamed;

public final class LocationConfig {
    public final long updateInterval;
    public final int priority;
    public final float minUpdateDistance;
    public final float accuracyThreshold;
    public final boolean checkSettings;
    public final long minUpdateInterval;
    public final long maxUpdateAge;
    public final long maxUpdateDelay;
    public final boolean waitForAccurateLocation;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public LocationConfig(long updateInterval, int priority, float minUpdateDistance, float accuracyThreshold, long minUpdateInterval, long maxUpdateAge, long maxUpdateDelay, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            // The interval is resolved first because bits 0x20 and 0x40 copy it. Example: mask
            // 0x21 with interval 3000 gives an interval of 10000 and a minimum interval of 10000.
            updateInterval = 10000L;
        }
        int resolvedPriority = (defaultsMask & 2) != 0 ? 100 : priority;
        float resolvedDistance = (defaultsMask & 4) != 0 ? 5.0F : minUpdateDistance;
        float resolvedAccuracy = (defaultsMask & 8) != 0 ? 100.0F : accuracyThreshold;
        long resolvedMinInterval = (defaultsMask & 0x20) != 0 ? updateInterval : minUpdateInterval;
        long resolvedMaxAge = (defaultsMask & 0x40) != 0 ? updateInterval : maxUpdateAge;
        long resolvedMaxDelay = (defaultsMask & 0x80) != 0 ? 0L : maxUpdateDelay;
        this.updateInterval = updateInterval;
        this.priority = resolvedPriority;
        this.minUpdateDistance = resolvedDistance;
        this.accuracyThreshold = resolvedAccuracy;
        this.checkSettings = true;
        this.minUpdateInterval = resolvedMinInterval;
        this.maxUpdateAge = resolvedMaxAge;
        this.maxUpdateDelay = resolvedMaxDelay;
        this.waitForAccurateLocation = false;
    }

    public static final LocationConfig DEFAULT = new LocationConfig(0L, 0, 0.0F, 0.0F, 0L, 0L, 0L, 1023);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof LocationConfig)) {
            return false;
        }

        LocationConfig jvmCopy = (LocationConfig) other;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return (((((this.updateInterval == jvmCopy.updateInterval) && (this.priority == jvmCopy.priority)) && Float.compare(this.minUpdateDistance, jvmCopy.minUpdateDistance) == 0) && Float.compare(this.accuracyThreshold, jvmCopy.accuracyThreshold) == 0) && this.checkSettings == jvmCopy.checkSettings) && (((this.minUpdateInterval == jvmCopy.minUpdateInterval) && (this.maxUpdateAge == jvmCopy.maxUpdateAge)) && this.maxUpdateDelay == jvmCopy.maxUpdateDelay) && this.waitForAccurateLocation == jvmCopy.waitForAccurateLocation;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.updateInterval) * 31;
        int combined = HashUtils.hashBoolean(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashBoolean(Strings.hashFloatMix(Strings.hashFloatMix(Strings.hashMix(this.priority, result, 31),
                this.minUpdateDistance, 31), this.accuracyThreshold, 31), 31, this.checkSettings), 31, this.minUpdateInterval), 31, this.maxUpdateAge), 31, this.maxUpdateDelay), 31, this.waitForAccurateLocation);
        // The fixed timeout adds the same constant to every hash, so equal configs still hash
        // alike.
        return Long.hashCode(15000L) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("LocationConfig(updateInterval=");
        b.append(this.updateInterval);
        b.append(", priority=");
        b.append(this.priority);
        b.append(", minUpdateDistance=");
        b.append(this.minUpdateDistance);
        b.append(", accuracyThreshold=");
        b.append(this.accuracyThreshold);
        b.append(", checkSettings=");
        b.append(this.checkSettings);
        b.append(", minUpdateInterval=");
        b.append(this.minUpdateInterval);
        StringBuilders.appendField(b, ", maxUpdateAge=", this.maxUpdateAge, ", maxUpdateDelay=");
        return b.append(this.maxUpdateDelay).append(", waitForAccurateLocation=").append(this.waitForAccurateLocation)
                .append(", currentLocationTimeout=15000)").toString();
    }
}
