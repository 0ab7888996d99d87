package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Shared counters, read by their users through casts: count is the number of requests a
 * QueueConsumer still has to handle (BackgroundTask kind 5), value the last delay RetryBackoff
 * recorded.
 */
public final class CounterHolder {
    public final Object count = new AtomicInteger(0);
    public final Object value = new AtomicLong(0L);

    public CounterHolder() {
    }
}
