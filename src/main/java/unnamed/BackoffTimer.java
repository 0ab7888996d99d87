/*
 * Computes when the next retry may happen: the current wall-clock time plus a delay that starts at
 * MIN_DELAY and doubles per attempt up to MAX_DELAY. nextTime is set only in the constructor,
 * where attempt is 1.
 */
package unnamed;

public final class BackoffTimer {

    public final AppMeasurementImpl config;

    public int attempt;
    public long nextTime;

    public BackoffTimer(AppMeasurementImpl config) {
        this.config = config;
        this.attempt = 1;
        this.nextTime = computeNextAttemptTime();
    }

    public final long computeNextAttemptTime() {
        AppMeasurementImpl config = this.config;
        Validation.checkNotNull(config);
        long longValue = (Long) ConfigKeys.MIN_DELAY.get(null);
        long longValue2 = (Long) ConfigKeys.MAX_DELAY.get(null);
        // the delay doubles with each attempt, capped at the maximum
        for (int i = 1; i < attempt; i++) {
            longValue += longValue;
            if (longValue >= longValue2) {
                break;
            }
        }
        config.getClock();
        long currentTimeMillis = System.currentTimeMillis();
        // With attempt 3 the loop doubles twice, so a 1000 ms minimum becomes 4000 ms. Breaking at
        // the maximum stops further doublings from overflowing, and Math.min trims the last
        // overshoot.
        return Math.min(longValue, longValue2) + currentTimeMillis;
    }
}
