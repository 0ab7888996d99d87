package unnamed;

import java.io.Closeable;

/**
 * The clamping and closing helpers the code shares.
 */
public abstract class ClampAndCloseUtils {

    /** value clamped into the range from its first to its last value; an empty range is rejected. */
    public static int coerceIn(int value, IntStepProgression range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range.first + ".." + range.last + '.');
        }
        return value < range.first ? range.first : (value > range.last ? range.last : value);
    }

    /**
     * Closes closeable after its block ended with cause (null when it ended normally). A failure to
     * close is added to cause as suppressed, so cause stays the one thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
