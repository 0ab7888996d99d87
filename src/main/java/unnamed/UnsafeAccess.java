/*
 * Sets up raw memory access once, in the static initializer, and offers static helpers on top of
 * it. The initializer fetches sun.misc.Unsafe through UnsafeFetcher, looks for libcore.io.Memory
 * and picks an accessor: UnsafeMemoryAccessor3 off an Android device; on one,
 * UnsafeMemoryAccessor4 when Memory has the peek/poke methods with long addresses, else
 * UnsafeMemoryAccessor2 with int addresses, else none. Flags and offsets are derived from that
 * accessor, with false or -1 when there is none. The get/put helpers use ACCESSOR without a null
 * check, and the byte and boolean helpers rewrite the enclosing aligned int.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {

    public static final Unsafe UNSAFE;
    public static final long BYTE_ARRAY_BASE_OFFSET;

    public static final long ADDRESS_FIELD_OFFSET;

    public static final boolean bigEndian =
            ByteOrder.nativeOrder().equals(ByteOrder.BIG_ENDIAN);

    public static final boolean canAccessUnaligned;

    public static final boolean canAccessWithOrder;

    public static final UnsafeAccessor ACCESSOR;

    public static final Class BUFFER_CLASS;

    static
    {
        // Set unsafe ...
        Unsafe unsafe = null;

        try {
            // Any failure leaves unsafe null, and with it ACCESSOR.
            unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeFetcher((byte) 0));
        } catch (Throwable ignore) {
        }

        UNSAFE = unsafe;
        // Must be assigned before the hasAccessMethods calls: they and isOnAndroidDevice read
        // BUFFER_CLASS, which is still null before this assignment and would make both report
        // false.
        BUFFER_CLASS = findMemoryClass();

        final boolean supportsBufferMethods = hasAccessMethods(Long.TYPE);
        final boolean supportsBufferIntMethods = hasAccessMethods(Integer.TYPE);

        // try to obtain the unsafe operations
        UnsafeAccessor accessor = null;

        if (UNSAFE != null) {
            // On a device where Memory has neither method set, accessor stays null.
            if (isOnAndroidDevice()) {

                if (supportsBufferMethods) {
                    accessor = new UnsafeMemoryAccessor4(UNSAFE, (byte) 0);
                } else if (supportsBufferIntMethods) {
                    accessor = new UnsafeMemoryAccessor2(UNSAFE, (byte) 0);
                }

            } else {
                accessor = new UnsafeMemoryAccessor3(UNSAFE, (byte) 0);
            }
        }

        ACCESSOR = accessor;

        if (ACCESSOR == null) {
            canAccessUnaligned = false;
        } else {
            canAccessUnaligned = ACCESSOR.isUnalignedAccessSupported();
        }

        if (ACCESSOR == null) {
            canAccessWithOrder = false;
        } else {
            canAccessWithOrder = ACCESSOR.isUnsafeAvailable();
        }

        // arrayBaseOffset reads canAccessWithOrder, so this must run after that flag is
        // assigned. Run earlier, it would see false and give -1.
        BYTE_ARRAY_BASE_OFFSET = arrayBaseOffset(byte[].class);

        arrayBaseOffset(boolean[].class);
        recordArrayIndexScale(boolean[].class);
        arrayBaseOffset(int[].class);
        recordArrayIndexScale(int[].class);
        arrayBaseOffset(long[].class);
        recordArrayIndexScale(long[].class);
        arrayBaseOffset(float[].class);
        recordArrayIndexScale(float[].class);
        arrayBaseOffset(double[].class);
        recordArrayIndexScale(double[].class);
        arrayBaseOffset(Object[].class);
        recordArrayIndexScale(Object[].class);

        final Field address = findAddressField();

        // -1 when Buffer has no usable address field or there is no accessor to ask for its
        // offset.
        ADDRESS_FIELD_OFFSET = address == null || ACCESSOR == null ? -1 : ACCESSOR.unsafe
                .objectFieldOffset(address);
    }

    public static int getIntAt(final long offset, final Object ref) {
        // offset is an absolute object or array offset as Unsafe uses it, not an element index.
        return ACCESSOR.unsafe.getInt(ref, offset);
    }

    public static boolean hasAccessMethods(Class memoryAddressType) {
        // Off a device it returns false without probing; on one, all eight methods must exist with
        // the given address type, and any missing one gives false.
        if (!isOnAndroidDevice())
            return false;

        try {
            BUFFER_CLASS.getMethod("peekLong", new Class<?>[]{memoryAddressType, Boolean.TYPE});
            BUFFER_CLASS.getMethod("pokeLong", new Class<?>[]{memoryAddressType, Long.TYPE, Boolean.TYPE});
            BUFFER_CLASS.getMethod("pokeInt", new Class<?>[]{memoryAddressType, Integer.TYPE, Boolean.TYPE});
            BUFFER_CLASS.getMethod("peekInt", new Class<?>[]{memoryAddressType, Boolean.TYPE});
            BUFFER_CLASS.getMethod("pokeByte", new Class<?>[]{memoryAddressType, Byte.TYPE});
            BUFFER_CLASS.getMethod("peekByte", new Class<?>[]{memoryAddressType});
            BUFFER_CLASS.getMethod("pokeByteArray", new Class<?>[]{memoryAddressType, byte[].class, int.class, int.class});
            BUFFER_CLASS.getMethod("peekByteArray", new Class<?>[]{memoryAddressType, byte[].class, int.class, int.class});
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public static long getLongAt(final long offset, final Object ref) {
        return ACCESSOR.unsafe.getLong(ref, offset);
    }

    public static Object getObjectAt(final long offset, final Object ref) {
        return ACCESSOR.unsafe.getObject(ref, offset);
    }

    /**
     * Logs at WARNING with the throwable's toString appended to the message.
     */
    public static void logMissingMethod(Throwable t) {
        Logger.getLogger(UnsafeAccess.class.getName())
                .log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + t);
    }

    public static byte getByteFromArray(final byte[] array, final long byteOffset) {
        // byteOffset counts from the first element, and the array base offset turns it into an
        // object offset: element 5 with a base of 16 is read at 21.
        long longOffset = (BYTE_ARRAY_BASE_OFFSET + byteOffset);

        final byte result = ACCESSOR.getByte(longOffset, array);

        return result;
    }

    public static void putByteInArray(final byte[] array, final long byteOffset, final byte value) {
        long longOffset = (BYTE_ARRAY_BASE_OFFSET + byteOffset);
        ACCESSOR.putByte(array, longOffset, value);
    }

    public static int arrayBaseOffset(Class arrayClass) {
        // Gives -1 unless canAccessWithOrder is already true, so offsets must be computed after
        // that flag is set.
        if (canAccessWithOrder) {
            return ACCESSOR.unsafe.arrayBaseOffset(arrayClass);
        }
        return -1;
    }

    // Based on the surrounding int
    public static byte getByteFromObject(final long index, final Object ref) {
        // Reads the int at the offset rounded down to a multiple of 4 and takes the byte at
        // position 3 minus (offset mod 4), counting from the low end, so offset 0 is the highest
        // byte. Offset 6 reads the int at 4, shifts right by 8 and keeps bits 8 to 15.
        return (byte) (getIntAt((index) & -4L, ref) >>>
                ((int) (~index & 3) << 3) & 0xff);
    }

    public static void putLongAt(Object ref, final long offset, final long data) {
        ACCESSOR.unsafe.putLong(ref, offset, data);
    }

    public static void putObjectAt(final Object ref, final long offset, final Object val) {
        ACCESSOR.unsafe.putObject(ref, offset, val);
    }

    public static void recordArrayIndexScale(Class arrayClass) {
        if (canAccessWithOrder) {
            ACCESSOR.unsafe.arrayIndexScale(arrayClass);
        }
    }

    // Based on the surrounding int
    public static void putByteAt(Object ref, final long offset, final byte data) {
        // Uses the same byte position as getByteFromObject: it clears those eight bits, ORs in the
        // new byte and writes the int back, so offset 6 rewrites bits 8 to 15 of the int at 4.
        final long offsetFrom = offset & -4L;
        int r = getIntAt(offsetFrom, ref);
        int byteOffset = ((int) (~offset) & (4 - 1)) << 3;
        r &= ~(0xFF << byteOffset);
        r |= ((0xFF & data) << byteOffset);

        putIntAt(ref, offsetFrom, r);
    }

    // Based on the surrounding int
    public static byte getByteAtOffset(final long offset, final Object ref) {
        // Little-endian counterpart: the byte is offset mod 4 from the low end, so offset 6 keeps
        // bits 16 to 23 of the int at 4.
        return (byte) ((getIntAt(offset & -4L, ref) >>>
                ((int) (offset & 3) << 3)) & 0xff);
    }

    // Based on the surrounding int
    public static void putByteAtOffset(Object ref, final long offset, final byte data) {
        // Clears and replaces the same bits that getByteAtOffset reads, then writes the whole int
        // back.
        final long offsetFrom = offset & -4L;

        int r = getIntAt(offsetFrom, ref);
        int byteOffset = ((int) offset & (4 - 1)) << 3;
        r &= ~(0xFF << byteOffset);
        r |= ((0xFF & data) << byteOffset);

        putIntAt(ref, offsetFrom, r);
    }

    public static Field findAddressField() {
        // On a device, effectiveDirectAddress is tried first and returned without a type check;
        // otherwise, or if it is absent, address is accepted only when it is a long.
        if (isOnAndroidDevice()) {
            Field f = null;
            try {
                f = Buffer.class.getDeclaredField("effectiveDirectAddress");
            } catch (Throwable t) {
            }

            if (f != null) {
                return f;
            }
        }

        Field f = null;
        try {
            f = Buffer.class.getDeclaredField("address");
        } catch (Throwable t) {
        }

        if (f != null && f.getType() == Long.TYPE) {
            return f;
        } else {
            return null;
        }
    }

    public static void putIntAt(Object ref, final long offset, final int data) {
        ACCESSOR.unsafe.putInt(ref, offset, data);
    }

    /**
     * Same read as getIntAt, with the arguments in object-first order.
     */
    public static int getInt(Object ref, long offset) {
        return getIntAt(offset, ref);
    }

    /**
     * Any nonzero byte reads as true; the two endian variants differ only in which byte of the int
     * the offset selects.
     */
    public static boolean getBooleanBigEndian(long offset, Object ref) {
        return getByteFromObject(offset, ref) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object ref) {
        return getByteAtOffset(offset, ref) != 0;
    }

    /**
     * Stores 1 for true and 0 for false, leaving the other three bytes of the int unchanged.
     */
    public static void putBooleanBigEndian(Object ref, long offset, boolean value) {
        putByteAt(ref, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanLittleEndian(Object ref, long offset, boolean value) {
        putByteAtOffset(ref, offset, (byte) (value ? 1 : 0));
    }

    /** libcore's Memory class (Android's peek/poke helpers), or null off Android. */
    public static Class findMemoryClass() {
        try {
            return Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            return null;
        }
    }

    /** True on an Android device: libcore's Memory is there and this is not a Robolectric run. */
    public static boolean isOnAndroidDevice() {
        if (BUFFER_CLASS == null) {
            return false;
        }
        try {
            Class.forName("org.robolectric.Robolectric");
            return false;
        } catch (Throwable t) {
            return true;
        }
    }
}
