package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A source that keeps an internal buffer, so callers can read bytes, numbers, strings and lines
 * without caring how much the underlying source hands over at once.
 */
public interface BufferedSource {
    /** The internal buffer. */
    Buffer4 buffer2();

    default Buffer4 buffer() {
        return buffer2();
    }

    /** Reads up to byteCount bytes into sink; -1 once the source is exhausted. */
    long read(Buffer4 sink, long byteCount);

    int read(byte[] sink, int offset, int byteCount);

    int read(ByteBuffer sink);

    long readAll(Buffer4 sink);

    Timeout2 timeout();

    void close();

    boolean isOpen();

    boolean exhausted();

    /** Whether at least byteCount bytes are (or can be made) available. */
    boolean request(long byteCount);

    /** Makes byteCount bytes available, or throws when the source ends first. */
    void require(long byteCount);

    void skip(long byteCount);

    byte readByte();

    short readShort();

    int readInt();

    long readHexadecimalUnsignedLong() throws EOFException;

    byte[] readByteArray();

    byte[] readByteArray(long byteCount);

    ByteString6 readByteString(long byteCount);

    String readString(Charset charset);

    String readUtf8Line(long limit);

    String readUtf8LineStrict();

    /** The index of the first option that is a prefix of the buffered data, which is consumed; -1 if none. */
    int select(SharedArrayList options);

    InputStream inputStream();
}
