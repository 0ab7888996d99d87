package unnamed;

import java.io.InputStream;

/**
 * Reads a stream to its end (kotlin.io's readBytes): size is the first buffer's length, the buffer
 * grows as needed.
 */
public final class StreamBytes {
    public static byte[] read(InputStream input, int size) {
        return kotlin.io.ByteStreamsKt.readBytes(input, size);
    }
}
