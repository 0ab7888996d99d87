package unnamed;

/**
 * Measures elapsed time in nanoseconds from its ticker, or from System.nanoTime() when it has none.
 * reset() clears the elapsed time and starts measuring again from now.
 */
public final class Stopwatch {
    public boolean running;
    public long elapsedNanos;
    public long startTick;
    public final Ticker ticker;

    public Stopwatch() {
        this.ticker = null;
    }

    public Stopwatch(Ticker ticker) {
        this.ticker = ticker;
    }

    public final long read() {
        return ticker != null ? ticker.read() : System.nanoTime();
    }

    /** Starts measuring from now, adding to the time already elapsed. */
    public final Stopwatch start() {
        if (running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        running = true;
        startTick = read();
        return this;
    }

    /** Clears the elapsed time and (re)starts the stopwatch. */
    public final Stopwatch reset() {
        elapsedNanos = 0L;
        startTick = read();
        running = true;
        return this;
    }

    /** Elapsed nanoseconds: the time since the last start while running, plus earlier runs. */
    public final long elapsed() {
        return running ? read() - startTick + elapsedNanos : elapsedNanos;
    }
}
