/*
 * Reads and writes floats, doubles and booleans at raw offsets through sun.misc.Unsafe. Floats and
 * doubles move as their int and long bit patterns. Booleans go through UnsafeAccess helpers chosen
 * by its bigEndian flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {

    @Override

    public final float getFloatFallback(Object obj, long pos) {

        // The four bytes at pos are read as an int and reinterpreted, which mirrors
        // putFloatFallback.
        int intBits = unsafe.getInt(obj, pos);
        return Float.intBitsToFloat(intBits);

    }

    @Override

    public final void putBooleanFallback(Object obj, long pos, boolean value) {

        // The bigEndian flag picks the helper for boolean writes, and getBooleanSafe reads
        // with the same flag, so both sides use matching access.
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putBooleanBigEndian(obj, pos, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(obj, pos, value);
        }

    }

    @Override

    public final void putDoubleFallback(Object obj, long pos, double target) {

        // doubleToLongBits turns every NaN into one canonical pattern before the eight bytes are
        // stored.
        long longBits = Double.doubleToLongBits(target);

        unsafe.putLong(obj, pos, longBits);

    }

    @Override

    public final double getDoubleFallback(Object obj, long pos) {

        long longBits = unsafe.getLong(obj, pos);
        return Double.longBitsToDouble(longBits);

    }

    @Override

    public final void putFloatFallback(Object obj, long pos, float target) {

        // floatToIntBits also stores any NaN as the canonical pattern.
        int intBits = Float.floatToIntBits(target);

        unsafe.putInt(obj, pos, intBits);

    }

    @Override

    public final boolean getBooleanSafe(long pos, Object obj) {

        // This method takes pos before obj, the reverse of the put methods.
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getBooleanBigEndian(pos, obj);
        }

        return UnsafeAccess.getBooleanLittleEndian(pos, obj);

    }

    public UnsafeMemoryAccessor(Unsafe unsafe, byte arg) {

        super(unsafe, arg);

    }

}
