package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * The keep-alive time that the transports of one factory share. A transport told it pings too
 * often raises it (TaskRunnable kind 15), and transports created later start from the new value.
 */
public final class AtomicBackoff {
    public static final Logger logger = Logger.getLogger(AtomicBackoff.class.getName());

    public final AtomicLong keepAliveTimeNanos;

    public AtomicBackoff(long initialNanos) {
        Checks.checkArgument("value must be positive", initialNanos > 0);
        this.keepAliveTimeNanos = new AtomicLong(initialNanos);
    }
}
