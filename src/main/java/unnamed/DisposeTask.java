package unnamed;

/** Releases the subscription it holds when run (TaskRunnable kind 14). */
public final class DisposeTask {
    public final Disposable subject;

    public DisposeTask(Disposable subject) {
        this.subject = subject;
    }
}
