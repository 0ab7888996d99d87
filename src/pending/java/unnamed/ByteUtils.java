package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BUFFER;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        byte[] emptyBytes = new byte[0];
        EMPTY_BYTES = emptyBytes;
        EMPTY_BUFFER = ByteBuffer.wrap(emptyBytes);
        CodedInputReader.newInstance(emptyBytes, 0, 0, false);
    }

    /**
     * Returns normally for any non-null value. The message is used only on null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            cb.native_(message);
        }
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32. For example, 0x100000001 gives 1 ^ 1 = 0.
        return (int) (value ^ (value >>> 32));
    }

    /** A new shared box holding value. */
    public static <T> MutableFlag<T> wrapValue(T value) {
        return new MutableFlag<>(value);
    }
}
