package unnamed;

/**
 * The ThreadWaiter a cancelling thread puts in the runner slot of a CallableFutureTask before it
 * interrupts the runner thread.
 */
public final class InterruptibleRunner extends ThreadWaiter {
    public InterruptibleRunner(CallableFutureTask task) {
        super(task);
    }
}
