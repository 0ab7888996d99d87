/*
 * Wraps a byte-array stream so that reads and skips stop after a fixed byte budget. The budget is
 * held in remaining and reduced by each byte that passes; at zero or below, both read methods
 * report end of stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream2 extends FilterInputStream {
    public int remaining;

    public LimitedInputStream2(ByteArrayInputStream stream, int limit) {
        super(stream);
        this.remaining = limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Reports no more than the budget, even when the wrapped stream holds more.
        return Math.min(super.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int remaining = this.remaining;
        if (remaining <= 0) {
            return -1;
        }
        // Caps the request at the budget; e.g. remaining 5 and length 8 reads at most 5 bytes.
        int read = super.read(buffer, offset, Math.min(length, remaining));
        if (read < 0) {
            return read;
        }
        this.remaining -= read;
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long skip = super.skip(Math.min(count, this.remaining));
        if (skip < 0) {
            return skip;
        }
        // The skip was capped at remaining, so the difference fits back into an int.
        this.remaining = (int) (this.remaining - skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        if (read < 0) {
            return read;
        }
        this.remaining--;
        return read;
    }
}
