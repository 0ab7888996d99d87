package unnamed;

/** Results as a resumed continuation receives them. */
public abstract class ResultCompat {
    /** A successful result is the value itself; only failures are wrapped (ResultUtils.failure). */
    public static Object success(Object value) {
        return value;
    }
}
