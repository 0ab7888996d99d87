package unnamed;

/**
 * The hedging policy of a method from the service config: at most maxAttempts attempts in all, a
 * new one every hedgingDelay nanoseconds until one commits.
 */
public final class HedgingPolicy {
    public final int maxAttempts;
    public final long hedgingDelay;

    public HedgingPolicy(int maxAttempts, long hedgingDelay) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelay = hedgingDelay;
    }
}
