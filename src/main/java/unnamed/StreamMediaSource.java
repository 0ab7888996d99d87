/*
 * Adapts a seekable input stream to MediaDataSource, tracking the position so that sequential
 * reads skip seeking. Size is reported as unknown (-1), and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaSource extends MediaDataSource {
    public final SeekableByteInputStream source;
    public long position;

    public StreamMediaSource(SeekableByteInputStream seekableByteInputStream) {
        this.source = seekableByteInputStream;
    }

    @Override // android.media.MediaDataSource
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) {
        SeekableByteInputStream seekableByteInputStream = this.source;
        InputStream exceptionAwareInputStream = seekableByteInputStream.stream;
        if (size == 0) {
            return 0;
        }
        try {
            // A negative offset reads as end of data.
            if (offset < 0) {
                return -1;
            }
            long current = this.position;
            if (current != offset) {
                // A jump past the current position plus the available bytes is refused as end of
                // data; e.g. position 100 with 50 available refuses offset 150 or more. An unknown
                // position (-1) skips this check and always seeks.
                if (current >= 0 && offset >= exceptionAwareInputStream.available() + current) {
                    return -1;
                }
                seekableByteInputStream.seek(offset);
                this.position = offset;
            }
            // Reads are capped at the bytes currently available, when the stream reports any.
            int streamAvailable = exceptionAwareInputStream.available();
            // With 1000 bytes available, a 4096-byte request reads at most 1000; with 0 available,
            // the full size is requested.
            int available = streamAvailable > 0 && size > streamAvailable ? streamAvailable : size;
            int read = seekableByteInputStream.read(buffer, bufferOffset, available);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }
        // -1 marks the stream position as unknown.
        this.position = -1L;
        return -1;
    }
}
