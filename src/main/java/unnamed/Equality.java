package unnamed;

/**
 * Null-safe equality.
 */
public abstract class Equality {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return areEqual(a, b);
    }
}
