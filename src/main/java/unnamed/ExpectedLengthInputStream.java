/*
 * Wraps an input stream and counts each byte delivered by the single-byte and ranged reads. If the
 * stream ends before expectedLength bytes have arrived, it raises an IOException instead of ending
 * quietly. The array read routes through the ranged read, so each call feeds onBytesRead once.
 * available() reports at least the bytes still expected.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {

    public final long expectedLength;

    /**
     * Running total of bytes returned so far; only onBytesRead changes it.
     */
    public int bytesRead;

    public ExpectedLengthInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);

        this.expectedLength = expectedLength;
    }

    public static ExpectedLengthInputStream wrap(InputStream inputStream, long expectedLength) {
        return new ExpectedLengthInputStream(inputStream, expectedLength);
    }

    @Override
    public synchronized int available()
            throws IOException {
        // Example: expectedLength 100, bytesRead 40 and an underlying estimate of 10 give 60. Once
        // reads pass the expected length, the underlying estimate wins.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    // A negative count marks end of stream; it fails if fewer bytes than expected were read.
    public void onBytesRead(int bytesRead)
            throws IOException {
        if (bytesRead >= 0) {
            this.bytesRead += bytesRead;
        } else if (expectedLength - this.bytesRead > 0) {
            throw new IOException(Builders.messageBuilder("Failed to read all expected data, expected: ", ", but read: ", expectedLength)
                    .append(this.bytesRead)
                    .toString());
        }
    }

    @Override
    public synchronized int read()
            throws IOException {
        int singleByteRead = super.read();
        // Turns the byte value into a count: 1 for a byte read, or -1 at end of stream.
        onBytesRead(singleByteRead >= 0 ? 1 : -1);

        return singleByteRead;
    }

    @Override
    public int read(byte[] buffer)
            throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesReadCount = super.read(buffer, offset, length);
        onBytesRead(bytesReadCount);

        return bytesReadCount;
    }
}
