package unnamed;

/**
 * A boxed 64-bit unsigned value (the element type of ULongArray, written raw by ULongSerializer),
 * and the equality of two packed 64-bit values (colours, unsigned longs) under the names its
 * callers use: two values are equal when all 64 bits are.
 */
public final class ColorComparator {
    public final long value;

    public ColorComparator(long value) {
        this.value = value;
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }

    public static boolean compare(long first, long second) {
        return first == second;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static boolean equalsColor(long first, long second) {
        return first == second;
    }

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorComparator && ((ColorComparator) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(this.value);
    }
}
