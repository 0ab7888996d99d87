package unnamed;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Raw field and array access through Unsafe. The byte-wide writes and boolean reads go through the
 * aligned int word that holds the byte, for platforms whose Unsafe has no byte access: the Direct
 * forms for big-endian order, the Fallback forms for little-endian order, hasMemoryAccess telling
 * which order this platform uses.
 */
public final class UnsafeMemory {
    private static final Unsafe UNSAFE = UnsafeHolder.UNSAFE;
    private static final long BYTE_ARRAY_BASE_OFFSET = UNSAFE.arrayBaseOffset(byte[].class);

    /** True on a big-endian platform. */
    public static final boolean hasMemoryAccess = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private UnsafeMemory() {
    }

    public static void putByte(byte[] target, long index, byte value) {
        UNSAFE.putByte(target, BYTE_ARRAY_BASE_OFFSET + index, value);
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }

    public static void putByteDirect(Object target, long offset, byte value) {
        putByteInWord(target, offset, value, ((~(int) offset) & 3) << 3);
    }

    public static void putByteFallback(Object target, long offset, byte value) {
        putByteInWord(target, offset, value, (((int) offset) & 3) << 3);
    }

    public static boolean getBooleanDirect(Object target, long offset) {
        return byteInWord(target, offset, ((~(int) offset) & 3) << 3) != 0;
    }

    public static boolean getBooleanFallback(Object target, long offset) {
        return byteInWord(target, offset, (((int) offset) & 3) << 3) != 0;
    }

    private static void putByteInWord(Object target, long offset, byte value, int shift) {
        long aligned = offset & ~3L;
        int word = UNSAFE.getInt(target, aligned);
        int updated = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UNSAFE.putInt(target, aligned, updated);
    }

    private static int byteInWord(Object target, long offset, int shift) {
        return (UNSAFE.getInt(target, offset & ~3L) >>> shift) & 0xFF;
    }
}
