/*
 * Counts the bytes passed through from the delegate in bytesRead and checks them against the
 * expected total on every read. Failures surface as IOException or EOFException, rethrown
 * unchecked through sneakyThrow. The allowEarlyEof flag decides whether reads stop at the limit or
 * reach one byte past it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * A source which limits reads from its delegate to {@code expectedByteCount} bytes. It throws when the
 * delegate delivers more bytes than expected, or ends before that many bytes were read.
 */
public final class FixedLengthSource extends ForwardingSource {
    public final boolean allowEarlyEof;
    public long bytesRead;
    public final long expectedByteCount;

    public FixedLengthSource(StreamSource streamSource, long expectedByteCount, boolean allowEarlyEof) {
        super(streamSource);
        this.expectedByteCount = expectedByteCount;
        this.allowEarlyEof = allowEarlyEof;
        // A negative expected count is rejected at construction.
        if (expectedByteCount < 0) {
            Preconditions.reject(Strings.appendLong(expectedByteCount, "byteCount < 0: "));
            throw null;
        }
    }

    @Override // unnamed.ForwardingSource, unnamed.StreamSource
    public final long read3(Buffer4 buffer4, long j) {
        try {
            buffer4.getClass();
            long j2 = this.bytesRead;
            long j3 = this.expectedByteCount;
            long remaining = j3 - j2;
            long toRead = remaining;
            // Only reachable when an earlier call already counted more bytes than expected.
            if (remaining < 0) {
                throw new IOException(Strings.appendLongAndStrings("expected ", " bytes but got ", j3).append(this.bytesRead).toString());
            }
            if (this.allowEarlyEof) {
                // One extra byte is requested so that surplus data is detected.
                toRead++;
                if (j <= toRead) {
                    toRead = j;
                }
            } else {
                // Without the flag, reaching the limit ends the stream without asking the
                // delegate.
                if (remaining == 0) {
                    return -1L;
                }
                // Requests are capped at the bytes still allowed: with 10 expected, 8 read and 100
                // asked, only 2 are requested.
                if (j <= toRead) {
                    toRead = j;
                }
            }
            long j4 = delegate.read3(buffer4, toRead);
            if (j4 != -1) {
                long j5 = this.bytesRead + j4;
                this.bytesRead = j5;
                long j6 = j5 - j3;
                // Surplus detected: with 10 expected and 11 counted, j6 is 1, and the buffer size
                // minus 1 marks where the allowed bytes end before the error is thrown.
                if (j6 > 0) {
                    long j7 = buffer4.size - j6;
                    Buffer4 buffer42 = new Buffer4();
                    buffer42.copyFrom(buffer4);
                    buffer4.move(buffer42, j7);
                    buffer42.clear();
                    throw new IOException(Strings.appendLongAndStrings("expected ", " bytes but got ", j3).append(this.bytesRead).toString());
                }
                return j4;
            }
            // The delegate ended while bytes were still owed, so this is an EOFException rather
            // than a normal end of stream.
            if (remaining != 0) {
                throw new EOFException(Strings.appendLongAndStrings("expected ", " bytes but got ", j3).append(this.bytesRead).toString());
            }
            return -1L;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
