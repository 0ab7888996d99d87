package unnamed;

/**
 * What a tracer factory is told of a new client stream: how many attempts of the call came before
 * it, and whether it is a transparent retry.
 */
public final class StreamInfo {
    public final int previousAttempts;
    public final boolean isTransparentRetry;

    public StreamInfo(int previousAttempts, boolean isTransparentRetry) {
        this.previousAttempts = previousAttempts;
        this.isTransparentRetry = isTransparentRetry;
    }
}
