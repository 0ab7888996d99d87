/*
 * Memory accessor for targets without unaligned access. Byte and boolean access go through
 * UnsafeAccess with a byte-order switch, while floats and doubles are stored as their raw int or
 * long bits.
 */
package unnamed;

import sun.misc.Unsafe;

/** {@link UnsafeAccessor} whose byte and boolean access goes through {@link UnsafeAccess}. */
public final class UnsafeMemoryAccessor5 extends UnsafeAccessor {

	@Override
	public final void putByte(Object obj, long l, byte b) {
		// The flag picks between two UnsafeAccess byte writers.
		if (UnsafeAccess.bigEndian) {
			UnsafeAccess.putByteAt(obj, l, b);
		} else {
			UnsafeAccess.putByteAtOffset(obj, l, b);
		}
	}

	@Override
	public final void putDouble(Object obj, long l, double d) {
		// Doubles are stored as their raw 64-bit pattern, so getDouble recovers the exact value,
		// NaN payloads included.
		long longBits = Double.doubleToLongBits(d);
		unsafe.putLong(obj, l, longBits);
	}

	@Override
	public final void putFloat(Object obj, long l, float f) {
		int intBits = Float.floatToIntBits(f);
		unsafe.putInt(obj, l, intBits);
	}

	@Override
	public final double getDouble(long l, Object obj) {
		long aLong = unsafe.getLong(obj, l);
		return Double.longBitsToDouble(aLong);
	}

	@Override
	public final boolean isUnalignedAccessSupported() {
		// Callers must keep offsets aligned for multi-byte access.
		return false;
	}

	@Override
	public final float getFloat(long l, Object obj) {
		int anInt = unsafe.getInt(obj, l);
		return Float.intBitsToFloat(anInt);
	}

	@Override
	public final boolean getBoolean(long l, Object obj) {
		// Example for the little-endian branch below: offset 6 reads the int at offset 4 and
		// shifts right by (6 and 3) times 8, which is 16, so it tests bits 16 to 23.
		if (UnsafeAccess.bigEndian) {
			return UnsafeAccess.getBooleanBigEndian(l, obj);
		} else {
			// read the aligned int that holds the byte and pick out the addressed byte
			return (byte) (UnsafeAccess.getIntAt(~3L & l, obj) >>> (int) ((l & 3L) << 3) & 0xff) != 0;
		}
	}

	@Override
	public final void putBooleanSafe(Object obj, long l, boolean z) {
		if (UnsafeAccess.bigEndian) {
			// true is stored as byte 1 and false as 0, through the same byte-order switch as
			// putByte.
			UnsafeAccess.putByteAt(obj, l, (byte) (z ? 1 : 0));
		} else {
			UnsafeAccess.putByteAtOffset(obj, l, (byte) (z ? 1 : 0));
		}
	}

	public UnsafeMemoryAccessor5(Unsafe unsafe, byte b) {
		super(unsafe, b);
	}
}
