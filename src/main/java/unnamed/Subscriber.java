package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.CountDownLatch;

/**
 * A receiver of a SubscriberDispatcher's events: a delivery waits until its gate is open and then
 * runs under its lock.
 */
public abstract class Subscriber {
    public final Gate gate = new Gate();
    public final Object lock = new Object();

    public abstract void deliver(SubscriberDispatcher.Snapshot snapshot, Object event);

    /** Closed until open() is called once; an interrupt while waiting is kept for the thread. */
    public static final class Gate {
        private final CountDownLatch latch = new CountDownLatch(1);

        public void open() {
            this.latch.countDown();
        }

        public void await() {
            Uninterruptibles.awaitUninterruptibly(this.latch);
        }
    }
}
