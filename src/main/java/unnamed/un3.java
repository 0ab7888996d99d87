package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Equality and lateinit helpers of the Kotlin code.
 */
public abstract class un3 {
    /** Null-safe equality: two nulls are equal. */
    public static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean this_(Object a, Object b) {
        return nullSafeEquals(a, b);
    }

    public static boolean longEquals(long a, long b) {
        return a == b;
    }

    /** Thrown on reading a lateinit property before it is set. */
    public static void synchronized_(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
