package unnamed;

/**
 * Turns a PolicyInput and the preferred update interval into a LocationRequestProfile. Recording,
 * following the user and a bound screen keep high accuracy; in the background a missing or stale
 * fix is acquired at high accuracy, and only with a fresh fix does the request drop to balanced
 * power.
 */
public final class LocationPolicy {

    public LocationPolicy() {
    }

    public final LocationRequestProfile computePolicy(PolicyInput input, long updateInterval, long elapsedRealtime) {
        long maxFixAgeMillis = input.maxFixAgeSeconds * 1000L;
        Long lastFix = input.lastFixElapsedMillis;
        // elapsedRealtime and the last fix share the monotonic clock.
        boolean fixFresh = lastFix != null && elapsedRealtime - lastFix.longValue() <= maxFixAgeMillis;

        LocationPowerMode mode;
        if (input.recording) {
            mode = LocationPowerMode.RECORD_HIGH;
        } else if (input.following) {
            mode = LocationPowerMode.FOLLOW_HIGH;
        } else if (input.foreground) {
            mode = LocationPowerMode.BROWSE_HIGH;
        } else if (!fixFresh) {
            // In the background, a missing or stale fix is acquired at high accuracy.
            mode = LocationPowerMode.ACQUIRE_HIGH;
        } else {
            mode = LocationPowerMode.IDLE_BALANCED;
        }

        AccuracyLevel2 accuracy = mode == LocationPowerMode.IDLE_BALANCED ? AccuracyLevel2.BALANCED : AccuracyLevel2.HIGH;
        // Acquiring and following take every fix; recording and browsing skip moves under 5 m, idle
        // requests under 50 m.
        float minDistance;
        long maxUpdateDelay = 0L;
        switch (mode) {
            case ACQUIRE_HIGH:
            case FOLLOW_HIGH:
                minDistance = 0.0F;
                break;
            case IDLE_BALANCED:
                minDistance = 50.0F;
                // An idle service may have its fixes batched.
                maxUpdateDelay = updateInterval * 2L;
                break;
            default:
                minDistance = 5.0F;
                break;
        }
        return new LocationRequestProfile(mode, accuracy, updateInterval, updateInterval, minDistance, maxFixAgeMillis, maxUpdateDelay);
    }
}
