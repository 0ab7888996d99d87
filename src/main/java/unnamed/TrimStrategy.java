package unnamed;

/** Shortens an overlong stack trace; returns the frames to keep (the same array if none go). */
public interface TrimStrategy {
    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
