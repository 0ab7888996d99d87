package unnamed;

import java.util.concurrent.TimeUnit;

/** What a new OkHttp channel builder starts from. */
public final class TransportDefaults {
    /** The shared executor of the transports (threads named grpc-okhttp-N). */
    public static final ExecutorResource executorResource = new PurchaseVerificationLogger((byte) 22);
    /** How long a keepalive ping waits for its answer: 20 seconds, in nanoseconds. */
    public static final long defaultTimeout = TimeUnit.SECONDS.toNanos(20L);

    private TransportDefaults() {
    }
}
