package unnamed;

/** The current wall-clock time, so settings can be dated (and a test can fix the time). */
public interface TimeSource {
    long getCurrentTimeMillis();
}
