package unnamed;

/**
 * Runs the prefetch requests of a lazy layout (precomposing and premeasuring items ahead of
 * scrolling), each when it finds the time for it.
 */
public interface Scheduler4 {
    void schedule(PrefetchTask2 request);
}
