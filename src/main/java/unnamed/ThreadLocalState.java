package unnamed;

/**
 * Task tracing of the call machinery (the role of PerfMark): a task run by an executor begins on
 * its thread, links to the task that queued it, and checks the tracer current when it ends.
 * Tracing is not switched on in the app, so current records nothing; each thread only keeps when
 * its latest task began, which checkCurrent reports.
 */
public final class ThreadLocalState {
    public static final SharedDefaultsHolder current = new SharedDefaultsHolder();
    private static final ThreadLocal<Long> taskStart = new ThreadLocal<>();

    /** Links a task being queued to the one that queues it; tracing is off, so no link is kept. */
    public static void link() {
    }

    /** Notes that a task begins on this thread. */
    public static void begin() {
        taskStart.set(Long.valueOf(System.nanoTime()));
    }

    /** Nanoseconds since the task of this thread began, or -1 when none has. */
    public static long checkCurrent() {
        Long start = taskStart.get();
        return start == null ? -1L : System.nanoTime() - start.longValue();
    }
}
