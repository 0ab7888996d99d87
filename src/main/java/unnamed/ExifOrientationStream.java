/*
 * Wraps an input stream and emits its first two bytes, then the 29 bytes of EXIF_DATA, then the
 * orientation byte at output position 31, then the rest of the stream. bytesRead counts output
 * bytes, not underlying ones, and both read methods choose a phase from it, so the inserted bytes
 * never advance the wrapped stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link FilterInputStream} that inserts an EXIF segment carrying the given orientation
 * after the first two bytes of the underlying stream.
 */
public final class ExifOrientationStream extends FilterInputStream {
  private static final int DATA_OFFSET = 2;
  public static final byte[] EXIF_DATA = {
    -1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1,
    18, 0, 2, 0, 0, 0, 1, 0
  };
  // Stream position of the orientation byte
  public static final int EXIF_SEGMENT_LENGTH = 31;

  /**
   * Output position; it only grows, which is why mark and reset are refused.
   */
  public int bytesRead;
  public final byte orientation;

  public ExifOrientationStream(InputStream is, int orientation) {
    super(is);
    // The accepted range is -1 through 8; anything else is reported through CheckFailures.fail.
    if (orientation < -1 || orientation > 8) {
      CheckFailures.fail(Strings.appendInt(orientation, "Cannot add invalid orientation: "));
      throw null;
    }
    this.orientation = (byte) orientation;
  }

  @Override
  public final void mark(int readLimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int streamBytesRead;
    if (bytesRead > EXIF_SEGMENT_LENGTH) {
      streamBytesRead = super.read(buffer, byteOffset, byteCount);
    } else if (bytesRead == EXIF_SEGMENT_LENGTH) {
      buffer[byteOffset] = orientation;
      streamBytesRead = 1;
    } else if (bytesRead < DATA_OFFSET) {
      // Asks for at most 2 - bytesRead bytes, so one call never runs past the first two stream
      // bytes into the inserted region, even when byteCount is larger.
      streamBytesRead = super.read(buffer, byteOffset, DATA_OFFSET - bytesRead);
    } else {
      // Copies up to the orientation position. For example, bytesRead 2 with byteCount 100 copies
      // all 29 bytes and leaves bytesRead at 31, so the next call returns the orientation alone.
      int toRead = Math.min(EXIF_SEGMENT_LENGTH - bytesRead, byteCount);
      int dataIndex = bytesRead - DATA_OFFSET;
      System.arraycopy(EXIF_DATA, dataIndex, buffer, byteOffset, toRead);
      streamBytesRead = toRead;
    }
    // A -1 end-of-stream result leaves the position unchanged.
    if (streamBytesRead > 0) {
      bytesRead += streamBytesRead;
    }
    return streamBytesRead;
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    long streamBytesSkipped = super.skip(byteCount);
    if (streamBytesSkipped > 0) {
      bytesRead += streamBytesSkipped;
    }
    return streamBytesSkipped;
  }

  @Override
  public final int read() throws IOException {
    final int result;
    if (bytesRead < DATA_OFFSET) {
      result = super.read();
    } else if (bytesRead > EXIF_SEGMENT_LENGTH) {
      result = super.read();
    } else if (bytesRead == EXIF_SEGMENT_LENGTH) {
      result = orientation;
    } else {
      // bytesRead is between DATA_OFFSET and EXIF_SEGMENT_LENGTH.
      result = EXIF_DATA[bytesRead - DATA_OFFSET] & 0xFF;
    }
    if (result != -1) {
      ++bytesRead;
    }
    return result;
  }
}
