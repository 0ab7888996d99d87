package unnamed;

/** Checks on sizes. */
public final class SizeChecks {
    private SizeChecks() {
    }

    /** Raises IllegalArgumentException with message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Whether a file or buffer length is zero. */
    public static boolean isZero(long length) {
        return length == 0L;
    }
}
