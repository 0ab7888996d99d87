package unnamed;

/**
 * Stateless, so the single INSTANCE can be shared by every user. As a Scheduler4 it discards every
 * task; scheduled prefetch work never runs.
 */
public final class NoOpCallback implements Callback2, Scheduler4 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    // Intentionally does nothing.
    @Override
    public final void invoke() {}

    @Override
    public final void schedule(PrefetchTask2 prefetchTask2) {
    }
}
