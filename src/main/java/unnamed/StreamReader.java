package unnamed;

import java.io.IOException;

/**
 * Reads the header of an image for its type and orientation: readInt gives the next two bytes
 * as one unsigned big-endian value, readShort the next unsigned byte, readBytes up to length bytes
 * into buffer (returning how many arrived), and skip passes over bytes (returning how many).
 */
public interface StreamReader {
    int readInt() throws IOException;

    short readShort() throws IOException;

    int readBytes(byte[] buffer, int length) throws IOException;

    long skip(long total) throws IOException;
}
