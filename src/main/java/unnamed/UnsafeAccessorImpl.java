/*
 * Adapts sun.misc.Unsafe field access to one of two modes held in mode. In mode 0, float and
 * double values travel as int and long bit patterns, byte and boolean writes go through
 * UnsafeAccess helpers chosen by byte order, and unaligned access is reported unsupported. Other
 * modes call the matching Unsafe methods directly. The capability checks probe the Unsafe class by
 * reflection for each method a path relies on, logging any failure and answering false.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccessorImpl extends UnsafeAccessor {

    public UnsafeAccessorImpl(Unsafe unsafe, byte mode) {
        // The superclass always receives 1; this subclass keeps its own mode, and every overridden
        // method switches on that field.
        super(unsafe, (byte) 1);
        this.mode = mode;
    }

    @Override
    public boolean isUnsafeAvailable() {
        // Mode 1 extends the superclass check. getMethod throws when a signature is absent, so
        // reaching return true means all eight object-offset get and put methods for byte,
        // boolean, float and double exist.
        switch (mode) {
            case 1:
                if (super.isUnsafeAvailable()) {
                    try {
                        Class cls = unsafe.getClass();
                        cls.getMethod("getByte", new Class[] {Object.class, Long.TYPE});
                        cls.getMethod("putByte", new Class[] {Object.class, Long.TYPE, Byte.TYPE});
                        cls.getMethod("getBoolean", new Class[] {Object.class, Long.TYPE});
                        cls.getMethod("putBoolean", new Class[] {Object.class, Long.TYPE, Boolean.TYPE});
                        cls.getMethod("getFloat", new Class[] {Object.class, Long.TYPE});
                        cls.getMethod("putFloat", new Class[] {Object.class, Long.TYPE, Float.TYPE});
                        cls.getMethod("getDouble", new Class[] {Object.class, Long.TYPE});
                        cls.getMethod("putDouble", new Class[] {Object.class, Long.TYPE, Double.TYPE});
                        return true;
                    } catch (Throwable e) {
                        // Any Throwable, not only a missing method, is logged and then treated as
                        // unavailable.
                        UnsafeAccess.logMissingMethod(e);
                    }
                }
                return false;
            default:
                return super.isUnsafeAvailable();
        }
    }

    @Override
    public final double getDouble(long offset, Object o) {
        switch (mode) {
            case 0:
                // The 8 bytes are read as a long and reinterpreted; for example,
                // 0x3FF0000000000000L becomes 1.0.
                return Double.longBitsToDouble(unsafe.getLong(o, offset));
            default:
                return unsafe.getDouble(o, offset);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (mode) {
            case 0:
                // The byte is written through one of two UnsafeAccess helpers, chosen by the
                // platform byte order flag.
                if (UnsafeAccess.bigEndian) {
                    UnsafeAccess.putByteAt(target, offset, value);
                }
                else {
                   UnsafeAccess.putByteAtOffset(target, offset, value);
                }
                break;
            default:
                unsafe.putByte(target, offset, value);
                break;
        }
    }

    @Override
    public final boolean isUnalignedAccessSupported() {
        switch (mode) {
            case 0:
                // Mode 0 never reports unaligned access, whatever Unsafe offers.
                return false;
            default:
                if (this.unsafe == null) {
                    return false;
                } else {
                    try {
                        Class cls = unsafe.getClass();
                        // The checks run in order: the field-offset and object getLong methods,
                        // then an address field from UnsafeAccess.findAddressField, then the
                        // raw-address get and put methods and both copyMemory overloads. The first
                        // missing piece makes the result false.
                        cls.getMethod("objectFieldOffset", new Class[] {Field.class});
                        cls.getMethod("getLong", new Class[] {Object.class, Long.TYPE});
                        if (UnsafeAccess.findAddressField() == null) {
                            return false;
                        } else {
                            cls = unsafe.getClass();
                            cls.getMethod("getByte", new Class[] {Long.TYPE});
                            cls.getMethod("putByte", new Class[] {Long.TYPE, Byte.TYPE});
                            cls.getMethod("getInt", new Class[] {Long.TYPE});
                            cls.getMethod("putInt", new Class[] {Long.TYPE, Integer.TYPE});
                            cls.getMethod("getLong", new Class[] {Long.TYPE});
                            cls.getMethod("putLong", new Class[] {Long.TYPE, Long.TYPE});
                            cls.getMethod("copyMemory", new Class[] {Long.TYPE, Long.TYPE, Long.TYPE});
                            cls.getMethod("copyMemory", new Class[] {Object.class, Long.TYPE, Object.class, Long.TYPE, Long.TYPE});
                            return true;
                        }
                    } catch (Throwable e) {
                        UnsafeAccess.logMissingMethod(e);
                        return false;
                    }
                }
        }
    }

    @Override
    public final float getFloat(long offset, Object o) {
        switch (mode) {
            case 0:
                // The 4 bytes are read as an int and reinterpreted; for example, 0x3F800000
                // becomes 1.0f.
                return Float.intBitsToFloat(unsafe.getInt(o, offset));
            default:
                return unsafe.getFloat(o, offset);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object o) {
        switch (mode) {
            // Little-endian example: offset 13 reads the int at 12 (13 & ~3) and shifts it right
            // by (13 & 3) * 8 = 8 bits, so the second byte of that word decides the result, and
            // any nonzero byte is true.
            case 0:
                // without direct memory access the byte is read out of its aligned 4-byte word
                return UnsafeAccess.bigEndian ? UnsafeAccess.getBooleanBigEndian(offset, o)
                        : (byte) (UnsafeAccess.getIntAt(~3L & offset, o) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
            default:
                return unsafe.getBoolean(o, offset);
        }
    }

    @Override
    public final void putBooleanSafe(Object target, long offset, boolean value) {
        switch (mode) {
            case 0:
                // true is stored as byte 1 and false as 0, using the same byte-order helpers as
                // putByte.
                if (UnsafeAccess.bigEndian) {
                    byte flag;
                    if (value) {
                        flag = 1;
                    }
                    else {
                        flag = 0;
                    }
                    UnsafeAccess.putByteAt(target, offset, flag);
                }
                else {
                    byte flag;
                    if (value) {
                        flag = 1;
                    }
                    else {
                        flag = 0;
                    }
                    UnsafeAccess.putByteAtOffset(target, offset, flag);
                }
                break;
            default:
                unsafe.putBoolean(target, offset, value);
                break;
        }
    }

    @Override
    public final void putDouble(Object o, long offset, double value) {
        switch (mode) {
            case 0:
                // Stores the double's bit pattern as a long, so getDouble in mode 0 decodes it
                // with the matching conversion.
                long bits = Double.doubleToLongBits(value);
                unsafe.putLong(o, offset, bits);
                break;
            default:
                unsafe.putDouble(o, offset, value);
                break;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (mode) {
            case 0:
                // Stores the float's bit pattern as an int, matching how getFloat decodes it in
                // mode 0.
                int bits = Float.floatToIntBits(value);
                unsafe.putInt(target, offset, bits);
                break;
            default:
                unsafe.putFloat(target, offset, value);
                break;
        }
    }

    /**
     * Fixed per instance at construction: 0 selects the composed paths and any other value the
     * direct Unsafe calls, and 1 also extends isUnsafeAvailable.
     */
    public final byte mode;
}
