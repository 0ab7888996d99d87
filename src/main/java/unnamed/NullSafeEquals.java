package unnamed;

public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
