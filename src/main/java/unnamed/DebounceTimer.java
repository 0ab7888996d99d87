package unnamed;

/**
 * A mutable long shared between a caller and the code that updates it (a captured local).
 */
public final class DebounceTimer {
    public long value;

    public DebounceTimer() {
    }
}
