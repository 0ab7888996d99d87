package unnamed;

/**
 * Measures elapsed time in nanoseconds from System.nanoTime(). reset() clears the elapsed time and
 * starts measuring again from now.
 */
public final class Stopwatch {
    public boolean running;
    public long elapsedNanos;
    public long startTick;

    public Stopwatch() {
    }

    /** Clears the elapsed time and (re)starts the stopwatch. */
    public final Stopwatch reset() {
        elapsedNanos = 0L;
        startTick = System.nanoTime();
        running = true;
        return this;
    }

    /** Elapsed nanoseconds: the time since the last start while running, plus earlier runs. */
    public final long elapsed() {
        return running ? System.nanoTime() - startTick + elapsedNanos : elapsedNanos;
    }
}
