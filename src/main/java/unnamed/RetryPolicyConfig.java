package unnamed;

/**
 * The retry policy of a method from the service config. bufferLimit is the backoff before the
 * first retry, in nanoseconds; each retry stream starts its backoff from it.
 */
public final class RetryPolicyConfig {
    public final long bufferLimit;

    public RetryPolicyConfig(long bufferLimit) {
        this.bufferLimit = bufferLimit;
    }
}
