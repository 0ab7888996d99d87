package unnamed;

/**
 * A release that waits for its manager: scheduled is the pending run (null when none is
 * scheduled), and release, done by the owner, runs only once the manager is ready.
 */
public abstract class ReleaseTask {
    public final Readiness manager;
    public Object scheduled;

    public ReleaseTask(Readiness manager) {
        this.manager = manager;
    }

    public abstract void release();
}
