package unnamed;

/**
 * Discards every task; scheduled prefetch work never runs.
 */
public final class NoOpCallback implements Scheduler4 {
    @Override
    public final void schedule(PrefetchTask2 prefetchTask2) {
    }
}
