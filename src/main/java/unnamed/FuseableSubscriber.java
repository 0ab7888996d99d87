package unnamed;

import org.reactivestreams.Subscription;

/**
 * A subscription that can also be read as a queue. requestFusion asks for a fusion mode (bits:
 * 1 sync, 2 async, 4 across a thread boundary) and returns the mode agreed, 0 for none.
 */
public interface FuseableSubscriber extends SimpleQueue, Subscription {
    int requestFusion(int mode);
}
