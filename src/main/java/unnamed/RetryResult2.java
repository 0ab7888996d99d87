package unnamed;

/**
 * WorkerSpec for a run that did not happen or was stopped: the work spec goes back to be run
 * again, and delay is the stop reason recorded with it.
 */
public final class RetryResult2 extends WorkerSpec {
    public final int delay;

    public RetryResult2(int delay) {
        this.delay = delay;
    }
}
