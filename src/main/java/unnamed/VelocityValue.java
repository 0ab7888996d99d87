package unnamed;

/**
 * A velocity in pixels per second on both axes, packed in one long: x in the high 32 bits and y in
 * the low 32 bits, each as float bits. The statics work on the packed form.
 */
public final class VelocityValue {
    public final long value;

    public VelocityValue(long value) {
        this.value = value;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float getY(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static float xOf(long velocity) {
        return getX(velocity);
    }

    public static float yOf(long velocity) {
        return getY(velocity);
    }

    /** Axis by axis, a minus b. */
    public static long subtract(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    /** Both axes multiplied by factor. */
    public static long times(float factor, long velocity) {
        return pack(getX(velocity) * factor, getY(velocity) * factor);
    }

    /**
     * A copy with the axes replaced by x and y, except those the mask keeps: bit 1 keeps the
     * original x, bit 2 the original y. For example mask 1 keeps x and sets y.
     */
    public static long copy(long velocity, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? getX(velocity) : x;
        float newY = (mask & 2) != 0 ? getY(velocity) : y;
        return pack(newX, newY);
    }

    public static long copyWithDefaults(long velocity, float x, float y, int mask) {
        return copy(velocity, x, y, mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VelocityValue && ((VelocityValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + getX(value) + ", " + getY(value) + ") px/sec";
    }
}
