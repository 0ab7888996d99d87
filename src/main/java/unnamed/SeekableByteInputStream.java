/*
 * Byte-ordered reader over a stream that supports mark and reset. It marks the start with an
 * unlimited read limit, so seek can return to any absolute offset from the beginning.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteInputStream extends ByteOrderedInput {
    public SeekableByteInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Failures.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // Integer.MAX_VALUE as the read limit keeps the mark valid however far the stream has been
        // read.
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long j) throws IOException {
        int consumed = this.consumed;
        // Seeking backwards rewinds to the marked start before skipping forward.
        if (consumed > j) {
            this.consumed = 0;
            this.stream.reset();
        } else {
            j -= (long) consumed;
        }
        // j is now the distance still to skip. With 10 bytes consumed, seek(4) rewinds and skips
        // 4, while seek(15) skips only 5.
        skipBytes((int) j);
    }

    public SeekableByteInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }
}
