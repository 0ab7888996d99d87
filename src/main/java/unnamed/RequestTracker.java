package unnamed;

/**
 * Small helpers of several callers: message prefixes, JSON token names, sort direction signs.
 */
public final class RequestTracker {
    private static final String[] TOKEN_NAMES = {
            "BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"
    };

    private RequestTracker() {
    }

    /** prefix followed by the text of value, for example "No permission to inspect uri: content://x". */
    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    /** The name of a JSON token code (1 for BEGIN_ARRAY ... 10 for END_DOCUMENT, as peek() gives it). */
    public static String tokenName(int token) {
        return token >= 1 && token <= TOKEN_NAMES.length ? TOKEN_NAMES[token - 1] : "UNKNOWN(" + token + ")";
    }

    /** 1 for an ascending order (direction 1), -1 for a descending one (direction 2). */
    public static int directionSign(int direction) {
        switch (direction) {
            case 1:
                return 1;
            case 2:
                return -1;
            default:
                throw new IllegalArgumentException("Unknown direction: " + direction);
        }
    }

    /**
     * Sets the reference to update when it still holds expected; false when another value was
     * found there.
     */
    public static boolean compareAndSet(java.util.concurrent.atomic.AtomicReference reference, Object expected, Object update) {
        while (!reference.compareAndSet(expected, update)) {
            if (reference.get() != expected) {
                return false;
            }
        }
        return true;
    }

    /** Returns a newly built adapter, failing at once on null. */
    public static Object track(Object adapter) {
        if (adapter == null) {
            throw new NullPointerException("adapter");
        }
        return adapter;
    }
}
