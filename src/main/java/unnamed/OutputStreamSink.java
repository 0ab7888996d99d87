package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Where a JSON stream writer puts its bytes: the stream it wraps, which it neither flushes nor
 * closes.
 */
public final class OutputStreamSink {
    public final OutputStream stream;

    public OutputStreamSink(OutputStream stream) {
        stream.getClass();
        this.stream = stream;
    }

    public final void write(byte[] bytes, int offset, int length) {
        try {
            stream.write(bytes, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
