/*
 * Adapts a BinaryWriter to the InputStream API by forwarding each stream call to the writer in the
 * public source field, which must be set before any call. The writer's size() serves as the count
 * of remaining bytes: reads and skips are capped by it, and a size of zero makes both read methods
 * return -1 for end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that reads from a {@link BinaryWriter}.
 */
public final class ByteBufferInputStream extends InputStream implements LengthAware {
    public BinaryWriter source;

    @Override
    public int available() {
        return source.size();
    }

    @Override
    public int read() {
        if (source.size() == 0) {
            return -1;
        } else {
            return source.position();
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) {
        BinaryWriter localSource = source;
        if (localSource.size() == 0) {
            return -1;
        }
        // Caps the copy at what remains; e.g. size 10 with byteCount 64 copies 10 bytes into
        // buffer and returns 10.
        int toRead = Math.min(localSource.size(), byteCount);
        localSource.writeBytes(buffer, byteOffset, toRead);
        return toRead;
    }

    @Override public void close() throws IOException {
        source.close();
    }

    @Override
    public void mark(int readLimit) {
        source.flush();
    }

    @Override
    public boolean markSupported() {
        return source.isWrapper();
    }

    @Override
    public void reset() {
        source.reset();
    }

    @Override
    public long skip(long byteCount) {
        int toSkip = (int) Math.min(source.size(), byteCount);
        // The capped count is passed to setPosition as given, not added to the current position.
        source.setPosition(toSkip);
        return toSkip;
    }
}
