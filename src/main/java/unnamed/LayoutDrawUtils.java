package unnamed;

/**
 * Text units packed in a long: the unit type in the high bits (0x1_0000_0000 sp,
 * 0x2_0000_0000 em, 0 unspecified) and the float value's bits in the low 32.
 */
public abstract class LayoutDrawUtils {
    private static final long UNIT_TYPE_SP = 0x100000000L;

    public static long packFloatIntoLong(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The value in sp. */
    public static long packDoubleToLong(double value) {
        return packFloatIntoLong((float) value, UNIT_TYPE_SP);
    }

    /** The value in sp. */
    public static long packIntToLong(int value) {
        return packFloatIntoLong((float) value, UNIT_TYPE_SP);
    }

    /**
     * Reads a storage manager's lazy value behind a delegated property (kotlin-reflect's
     * getValue(lazy, thisRef, property)): the property only names the read, the value is the lazy
     * value's, computed on first use.
     */
    public static Object invokeSupplier(kotlin.jvm.functions.Function0 lazy, Object property) {
        return lazy.invoke();
    }
}
