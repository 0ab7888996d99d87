/*
 * Static helpers for reading HTTP/2 frames: raising protocol errors as IOException, subtracting
 * padding from a frame length, and reading a 24-bit big-endian length.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

public final class Http2Util
{
    public static final Logger LOGGER;
    public static final ByteString6 EMPTY;
    
    static {
        LOGGER = Logger.getLogger(TransportListener.class.getName());
        final ByteString6 companion = ByteString6.COMPANION;
        EMPTY = ByteString6.encodeUtf8("");
    }
    
    public static void throwProtocolError(final String s, final Object... array) {
        try {
            // The checked IOException is rethrown through sneakyThrow, so the method needs no
            // throws clause and never returns normally.
            throw new IOException(String.format(Locale.US, s, array));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public static int dataLength(int n, final byte b, final short n2) {
        // Flag 0x8 is the PADDED flag, and the pad-length byte takes one byte of the frame. For
        // example, length 10 with padding 3 gives 10 - 1 - 3 = 6, while padding 10 exceeds the
        // remaining 9 and fails.
        if ((b & 0x8) != 0x0) {
            n--;
        }
        if (n2 > n) {
            throwProtocolError("PROTOCOL_ERROR padding %s > remaining length %s", n2, n);
            throw null;
        }
        return (short)(n - n2);
    }
    
    public static int readMediumLength(final BufferedSource source) {
        // Three bytes, most significant first; the bytes 0x00 0x40 0x00 give 16384.
        return (source.readByte() & 0xFF) << 16 | (source.readByte() & 0xFF) << 8 | (source.readByte() & 0xFF);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
