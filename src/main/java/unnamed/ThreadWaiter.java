package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * Put in a running task's runner slot while another thread interrupts the runner: the runner
 * parks on it until the interrupting thread is done (the owner is the interrupting thread).
 */
public class ThreadWaiter extends AbstractOwnableSynchronizer implements Runnable {
    public final CallableFutureTask task;

    public ThreadWaiter(CallableFutureTask task) {
        this.task = task;
    }

    public final void setThread(Thread thread) {
        setExclusiveOwnerThread(thread);
    }

    public final Thread getThread() {
        return getExclusiveOwnerThread();
    }

    /** Only a marker in the runner slot: running it has nothing to do. */
    @Override
    public void run() {
        return;
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
