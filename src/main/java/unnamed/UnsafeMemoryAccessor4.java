/*
 * Implements object-relative memory access over sun.misc.Unsafe. Floats and doubles move as their
 * raw int and long bit patterns. Byte and boolean access goes through UnsafeAccess helpers picked
 * by the static UnsafeAccess.bigEndian flag. Raw-address copy and the unsupported byte read throw
 * UnsupportedOperationException, and unaligned access is reported as not supported.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor4 extends UnsafeAccessor {

    public UnsafeMemoryAccessor4(Unsafe unsafe, byte bigEndian) {
        super(unsafe, bigEndian);
    }

    @Override
    public final void copyMemory(long srcOffset, byte[] destBase, long destOffset, long bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putBooleanSafe(Object targetObj, long offset, boolean value) {
        if (UnsafeAccess.bigEndian) {
            // A boolean is stored as one byte, 1 for true and 0 for false. The helper is chosen by
            // the static UnsafeAccess.bigEndian flag, not by the constructor argument.
            UnsafeAccess.putByteAt(targetObj, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeAccess.putByteAtOffset(targetObj, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final boolean getBoolean(long offs, Object obj) {
        if (UnsafeAccess.bigEndian) {
            // Any nonzero byte reads as true, so a stored 2 also gives true.
            return UnsafeAccess.getByteFromObject(offs, obj) != 0;
        } else {
            return UnsafeAccess.getByteAtOffset(offs, obj) != 0;
        }
    }

    @Override
    public final byte getByteUnsupported(long offs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean isUnalignedAccessSupported() {
        return false;
    }

    @Override
    public final float getFloat(long index, Object source) {
        // Reads four bytes as an int and reinterprets the bits; for example, 0x3F800000 reads as
        // 1.0f.
        int y = unsafe.getInt(source, index);
        return Float.intBitsToFloat(y);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Reads eight bytes as a long and reinterprets the bits; for example, 0x3FF0000000000000L
        // reads as 1.0.
        long y = unsafe.getLong(target, offset);
        return Double.longBitsToDouble(y);
    }

    @Override
    public final void putFloat(Object base, long address, float value) {
        // floatToIntBits writes every NaN as one canonical pattern, so NaN payloads are not kept
        // on write.
        int valueBinary = Float.floatToIntBits(value);
        unsafe.putInt(base, address, valueBinary);
    }

    @Override
    public final void putByte(Object targetObj, long offset, byte value) {
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putByteAt(targetObj, offset, value);
        } else {
            UnsafeAccess.putByteAtOffset(targetObj, offset, value);
        }
    }

    @Override
    public final void putDouble(Object base, long address, double value) {
        // doubleToLongBits also collapses every NaN to a single canonical pattern before storing.
        long valueBinary = Double.doubleToLongBits(value);
        unsafe.putLong(base, address, valueBinary);
    }

    @Override
    public final byte getByte(long index, Object source) {
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getByteFromObject(index, source);
        } else {
            return UnsafeAccess.getByteAtOffset(index, source);
        }
    }
}
