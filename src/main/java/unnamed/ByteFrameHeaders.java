/*
 * Builds 5-byte frame headers: a flag byte (0 for uncompressed, 1 for compressed) followed by the
 * given int as a big-endian int; also exposes an empty byte string.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteFrameHeaders {
    public static final ByteString2 EMPTY = ByteString2.of(new byte[0]);

    public static final ByteString2 uncompressedHeader(int i) {
        return ByteString2.of(ByteBuffer.allocate(5).put((byte) 0).putInt(i).array());
    }

    public static final ByteString2 compressedHeader(int i) {
        return ByteString2.of(ByteBuffer.allocate(5).put((byte) 1).putInt(i).array());
    }
}
