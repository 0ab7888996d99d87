package unnamed;

/** Null-safe equality: true when both are null or a.equals(b). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return isEqual(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return isEqual(a, b);
    }
}
