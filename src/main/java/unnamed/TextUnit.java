/*
 * Wraps a packed long that holds a float value in its low 32 bits and a unit-type index above
 * them; equality compares the raw bits.
 */
package unnamed;

public final class TextUnit {
    // Unit types by the value of bits 32..39: unspecified, sp, em.
    public static final TextUnit2[] unitTypes = {
              new TextUnit2(0L),
              new TextUnit2(4294967296L),
              new TextUnit2(8589934592L)};
    public static final long unspecifiedValue = LayoutDrawUtils.packFloatIntoLong(Float.NaN, 0L);

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public boolean equals(Object obj) {
        return (obj instanceof TextUnit) && packedValue == ((TextUnit) obj).packedValue;
    }

    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public String toString() {
        return toDebugString(packedValue);
    }

    /**
     * Chooses the label by unit type; e.g. 0x141800000 has index 1 and float bits 0x41800000,
     * which gives 16.0.sp.
     */
    public static String toDebugString(long value) {
        long unitType = getUnitType(value);
        if (TextUnit2.isSameBits(unitType, 0L)) {
            return "Unspecified";
        } else if (TextUnit2.isSameBits(unitType, 4294967296L)) {
            return getValue(value) + ".sp";
        } else if (TextUnit2.isSameBits(unitType, 8589934592L)) {
            return getValue(value) + ".em";
        } else {
            return "Invalid";
        }
    }

    public static final boolean equalsPacked(long value, long other) {
        return value == other;
    }

    public static final long getUnitType(long value) {
        // Index values from 3 to 255 throw ArrayIndexOutOfBoundsException, because only three unit
        // types exist.
        return unitTypes[(int) ((value & 0xff00000000L) >>> 32)].packedValue;
    }

    public static final float getValue(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }
}
