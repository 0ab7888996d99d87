package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that counts the bytes it has consumed, so a subclass can seek by rewinding to a
 * mark and skipping forward.
 */
public class ByteOrderedInput extends InputStream {
    public final DataInputStream stream;
    public int consumed;

    public ByteOrderedInput(InputStream in) {
        this.stream = new DataInputStream(in);
    }

    public ByteOrderedInput(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public int read() throws IOException {
        int value = stream.read();
        if (value >= 0) {
            consumed++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = stream.read(buffer, offset, length);
        if (read > 0) {
            consumed += read;
        }
        return read;
    }

    /** Skips exactly count bytes, or fails at the end of the stream. */
    public void skipBytes(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) stream.skip(count - skipped);
            if (step <= 0) {
                if (stream.read() < 0) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        consumed += skipped;
    }
}
