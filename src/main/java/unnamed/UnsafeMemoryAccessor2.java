/*
 * Implements UnsafeAccessor's float, double and boolean accessors on top of sun.misc.Unsafe.
 * Floats and doubles move as their raw int and long bit patterns, while booleans go through
 * UnsafeAccess helpers chosen by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe, byte kind) {
        super(unsafe, kind);
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        // The bigEndian flag picks the helper, matching the byte-order split in
        // getBooleanFallback.
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putBooleanBigEndian(object, offset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(object, offset, value);
        }
    }

    @Override
    public final float getFloatFallback(Object object, long offset) {
        return Float.intBitsToFloat(unsafe.getInt(object, offset));
    }

    // Reads the aligned int word and shifts out the addressed byte.
    @Override
    public final boolean getBooleanFallback(long offset, Object object) {
        if (UnsafeAccess.bigEndian) {
            // Example: offset 6 reads the word at 4. Big-endian shifts by ((~6)&3)*8 = 8 bits and
            // little-endian by (6&3)*8 = 16, and the cast to byte keeps the low 8 bits.
            return (byte) (UnsafeAccess.getInt(object, (-4) & offset) >>> ((int) (((~offset) & 3) << 3))) != 0;
        } else {
            return (byte) (UnsafeAccess.getInt(object, (-4) & offset) >>> ((int) ((offset & 3) << 3))) != 0;
        }
    }

    @Override
    public final double getDoubleFallback(Object object, long offset) {
        return Double.longBitsToDouble(unsafe.getLong(object, offset));
    }

    @Override
    public final void putDoubleSafe(Object object, long offset, double value) {
        unsafe.putLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloatSafe(Object object, long offset, float value) {
        unsafe.putInt(object, offset, Float.floatToIntBits(value));
    }
}
