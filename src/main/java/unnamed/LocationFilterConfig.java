/*
 * Value class with no fields whose identity is a fixed set of tuning constants, which equals,
 * hashCode and toString each spell out as literals. Each float comparison in equals compares a
 * literal with itself, so any two instances are equal. hashCode is the same for every instance,
 * which keeps the two methods consistent.
 */
package unnamed;

/**
 * Fixed tuning values for filtering location fixes.
 */
public final class LocationFilterConfig {

    @Override
    public boolean equals(Object other) {
        boolean result;

        if (this == other) {
            result = true;
        } else if (!(other instanceof LocationFilterConfig)) {
            result = false;
        } else {
            // The checks run in the order in which the float settings appear in toString. Because
            // no field holds a setting, changing one means changing its literal here, in hashCode
            // and in toString.
            boolean condition = Float.compare(25.0f, 25.0f) == 0;
            if (!condition) {
                return false;
            }

            condition = Float.compare(100.0f, 100.0f) == 0;
            if (!condition) {
                return false;
            }

            condition = Float.compare(3.0f, 3.0f) == 0;
            if (!condition) {
                return false;
            }

            condition = Float.compare(30.0f, 30.0f) == 0;
            if (!condition) {
                return false;
            }

            condition = Float.compare(55.0f, 55.0f) == 0;
            if (!condition) {
                return false;
            }

            condition = Float.compare(2.0f, 2.0f) == 0;
            if (!condition) {
                return false;
            }

            condition = Float.compare(50.0f, 50.0f) == 0;
            if (!condition) {
                return false;
            }

            result = true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The hash starts from 31 times the hash of 25.0, mixes in 100.0, 15000, 3.0, 30.0, 55.0,
        // 2.0, 50.0 and 30000 in that order, and finally adds the hash of 3.
        int result = 31 * Float.hashCode(25.0F);
        result = StringConcat.hashLong(Strings.hashFloatMix(Strings.hashFloatMix(Strings.hashFloatMix(Strings.hashFloatMix(Strings.hashFloatMix(StringConcat.hashLong(Strings.hashFloatMix(result, 100.0F, 31), 31, 15000L), 3.0F, 31), 30.0F, 31), 55.0F, 31), 2.0F, 31), 50.0F, 31), 31, 30000L);
        return result + Integer.hashCode(3);
    }

    @Override
    public String toString() {
        // Labels pair with values by position, so maxLocationAgeMillis is 15000 and
        // relocationGapMillis is 30000.
        StringBuilder result = new StringBuilder();
        result.append("LocationFilterConfig(goodAccuracyMeters=")
            .append(25.0f)
            .append(", maxAcceptedAccuracyMeters=")
            .append(100.0f)
            .append(", maxLocationAgeMillis=")
            .append(15000L)
            .append(", processNoiseMetersPerSecond=")
            .append(3.0f)
            .append(", maxProcessNoiseMetersPerSecond=")
            .append(30.0f)
            .append(", maxPlausibleSpeedMetersPerSecond=")
            .append(55.0f)
            .append(", outlierSigmaMultiplier=")
            .append(2.0f)
            .append(", minimumOutlierDistanceMeters=")
            .append(50.0f)
            .append(", relocationGapMillis=")
            .append(30000L)
            .append(", consistentRelocationFixCount=")
            .append(3)
            .append(')');
        String text = result.toString();
        return text;
    }
}
