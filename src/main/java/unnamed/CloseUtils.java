package unnamed;

import java.io.Closeable;

/** Closing a resource at the end of a block that may have failed. */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Closes closeable. When the block failed with cause, a failure to close is added to cause as
     * suppressed; otherwise it is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Throwable t) {
                throw CloseUtils.<RuntimeException>rethrow(t);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
