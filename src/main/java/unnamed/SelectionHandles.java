package unnamed;

public abstract class SelectionHandles {

    public static final AccessibilityKey handleInfo = new AccessibilityKey("SelectionHandleInfo");

    // Lowers the y half of a packed (x, y) float pair by one; x is kept.
    public static final long decrementFloatPair(long value) {
        // The high 32 bits hold x and the low 32 bits hold y as raw float bits. For example, (3.0,
        // 5.0) becomes (3.0, 4.0).
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        // The mask stops a negative y's sign extension from overwriting the x bits.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
