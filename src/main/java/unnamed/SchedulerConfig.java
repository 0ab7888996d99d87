package unnamed;

import java.util.HashMap;

/**
 * {@code SchedulerConfig} holds a clock and the backoff values for each job kind.
 */
public final class SchedulerConfig {
    public final TaggedDispatcher clock;
    public final HashMap values;

    public SchedulerConfig(TaggedDispatcher clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Backoff grows by a factor of 3 per attempt, is at least the remaining delta and at most the configured maximum.
    public final long computeBackoff(EventPriority jobInfo, long nextAttemptNumber, int numberOfAttempts) {
        long delta = nextAttemptNumber - this.clock.getCurrentTime();
        PriorityPolicy configValue = (PriorityPolicy) this.values.get(jobInfo);
        long base = configValue.baseDelay;
        int attemptNumber = numberOfAttempts - 1;
        // A floor of 2 keeps the log denominator above 0 for later attempts.
        long interval = base > 1 ? base : 2;
        double jitter = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (interval * attemptNumber)));
        long time = (long) (Math.pow(3.0d, (double) attemptNumber) * ((double) base) * jitter);
        return Math.min(Math.max(time, delta), configValue.maxDelay);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SchedulerConfig) {
            SchedulerConfig config = (SchedulerConfig) object;
            return this.clock.equals(config.clock) && this.values.equals(config.values);
        }
        return false;
    }

    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + String.valueOf(this.clock) + ", values=" + String.valueOf(this.values) + "}";
    }
}
