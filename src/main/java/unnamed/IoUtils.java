package unnamed;

import java.io.Closeable;

/**
 * Closing helpers for readers and streams.
 */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes closeable if there is one; a failure to close is ignored. */
    public static void closeSilently(Closeable closeable) {
        ResultUtils.closeQuietly(closeable);
    }

    /**
     * Closes closeable after its block failed with cause; a failure to close is added to cause as
     * suppressed, so the caller rethrows cause.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        ClampAndCloseUtils.closeFinally(closeable, cause);
    }
}
