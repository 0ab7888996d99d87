package unnamed;

/** Error reporters for override resolution. */
public final class ErrorReporters {
    private ErrorReporters() {
    }

    /** Reports nothing (ErrorReporter ignores every event). */
    public static final ErrorReporter silent = new ErrorReporter((byte) 0);
}
