package unnamed;

/** Equality of possibly null values. */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
