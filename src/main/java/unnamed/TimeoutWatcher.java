package unnamed;

/**
 * A retry wait of the Firestore client on its queue: scheduledTask is the queue's delayed task that
 * runs the retry, backoff the delay state of the waits so far. Stopping it cancels a wait still
 * pending and forgets the delay state.
 */
public final class TimeoutWatcher {
    public BackingStore scheduledTask;
    public Object backoff;

    public TimeoutWatcher(BackingStore scheduledTask, Object backoff) {
        this.scheduledTask = scheduledTask;
        this.backoff = backoff;
    }
}
