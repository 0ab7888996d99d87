package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the subscribers that are also fuseable queues: the AtomicInteger is the work-in-progress
 * counter of their drain loop. Downstream only polls such a queue; offering to it is an error.
 */
public abstract class WipCounter extends AtomicInteger implements FuseableSubscriber {
    @Override
    public final boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
