package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Collects a line that spans several buffers of its LineReader; toString decodes it in the
 * reader's charset.
 */
public final class LineBuilder extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuilder(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public final String toString() {
        return new String(this.buf, 0, this.count, this.reader.charset);
    }
}
