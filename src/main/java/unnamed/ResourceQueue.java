package unnamed;

/** A queue that hands on its pending update when PendingWorkRunnable kind 0 runs. */
public interface ResourceQueue {
    void dispatchPendingUpdate();
}
