package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Like {@link java.io.BufferedInputStream} but with the additional requirement that
 * {@link #close()} be called when finished in order to return the underlying buffer
 * to the associated {@link ArrayPool}.
 */
public final class PooledBufferedInputStream extends FilterInputStream {
  public final ArrayPool pool;

  /**
   * Null means the buffer has gone back to the pool. fill may swap in a larger array, so callers
   * re-read this field after fill.
   */
  public volatile byte[] buf;

  /**
   * -1 means no mark is set; fill, skip and reset all test for it.
   */
  public int markPos = -1;

  public int pos;

  /**
   * The number of valid bytes in the buffer. This value is always
   * in the range {@code 0} through {@code buf.length}; elements
   * {@code buf[0]} through {@code buf[count-1]} contain buffered
   * input data obtained from the underlying  input stream.
   */
  public int count;

  /**
   * The maximum number of bytes that may be read after the last
   * <code>mark</code> before the mark becomes invalid.
   */
  public int markLimit;

  /**
   * Creates a <code>PooledBufferedInputStream</code>
   * and saves its  argument, the input stream
   * <code>in</code>, for later use. An internal
   * buffer array is obtained from {@code pool}.
   *
   * @param   in      the underlying input stream.
   * @param   pool    a pool for obtaining the internal buffer.
   */
  public PooledBufferedInputStream(InputStream in, ArrayPool pool) {
    super(in);
    this.pool = pool;
    // The 65536-byte array is borrowed from the pool and must be handed back through close or
    // releaseBuffer.
    buf = pool.get(65536, byte[].class);
  }

  /** Always throws, as the buffer or the underlying stream has been released by close. */
  public static void throwClosed() throws IOException {
    throw new IOException("BufferedInputStream is closed");
  }

  /**
   * See
   * the general contract of the <code>available</code>
   * method of <code>InputStream</code>.
   *
   * @return     an estimate of the number of bytes that can be read (or skipped
   *             over) from this input stream without blocking.
   * @exception  IOException  if this input stream has been closed by
   *                          invoking its {@link #close()} method,
   *                          or an I/O error occurs.
   * @see        java.io.FilterInputStream#in
   */
  @Override
  public synchronized int available() throws IOException {
    InputStream inputStream = in;
    if (buf == null || inputStream == null) {
      throwClosed();
    }
    // Bytes still buffered plus the underlying stream's own estimate.
    return count - pos + inputStream.available();
  }

  /**
   * Closes this input stream and returns any buffers to its internal
   * pool.
   * Once the stream has been closed, further read(), available(), reset(),
   * or skip() invocations will throw an <code>IOException</code>.
   * Closing a previously closed stream has no effect.
   *
   * @exception  IOException  if an I/O error occurs.
   */
  @Override
  public void close() throws IOException {
    // The buffer goes back to the pool before the underlying stream is closed. A second call finds
    // both null and does nothing.
    if (buf != null) {
      pool.put(buf);
      buf = null;
    }
    InputStream localIn = in;
    in = null;
    if (localIn != null) {
      localIn.close();
    }
  }

  public int fill(InputStream inputStream, byte[] buffer) throws IOException {
    int result;
    // With no mark, or one read past markLimit, the buffered bytes can be dropped and the read
    // starts at index 0.
    if (markPos == -1 || (pos - markPos >= markLimit)) {
      /* Mark not set or exceeded markLimit? */
      result = inputStream.read(buffer);
      // On 0 or -1, pos, count and the mark are left unchanged.
      if (result > 0) {
        markPos = -1;
        pos = 0;
        count = result;
      }
      return result;
    }
    // Grows only when the mark is at 0, the buffer is full and markLimit exceeds it. For example,
    // 65536 doubles to 131072, capped at markLimit, so a limit of 100000 gives 100000.
    if (markPos == 0 && markLimit > buffer.length && count == buffer.length) {
      /* Increase buffer size */
      int newLength = buffer.length * 2;
      if (newLength > markLimit) {
        newLength = markLimit;
      }
      byte[] newbuf = pool.get(newLength, byte[].class);
      System.arraycopy(buffer, 0, newbuf, 0, buffer.length);
      /* Reassign buf, which will invalidate any local references
       * FIXME: what if buf was null?
       */
      buf = newbuf;

      // The old array is released only after its contents are copied. From here the caller's local
      // reference is stale.
      pool.put(buffer);
      buffer = newbuf;
    } else if (markPos > 0) {
      // Moves the marked bytes to the front. For example, markPos 10 and pos 50 become mark 0 and
      // pos 40.
      System.arraycopy(buffer, markPos, buffer, 0, buffer.length - markPos);
    }

    /* Set the new position and mark position */
    pos -= markPos;
    markPos = 0;
    count = 0;
    result = inputStream.read(buffer, pos, buffer.length - pos);
    // If the read returns 0 or -1, count stays at pos, so no stale bytes become readable.
    count = result <= 0 ? pos : pos + result;
    return result;
  }

  /** Returns the buffer to the pool without closing the underlying stream. */
  public synchronized void releaseBuffer() {
    if (buf != null) {
      pool.put(buf);

      buf = null;
    }
  }

  /**
   * See the general contract of the <code>mark</code>
   * method of <code>InputStream</code>.
   *
   * @param   readlimit   the maximum limit of bytes that can be read before
   *                      the mark position becomes invalid.
   * @see     java.io.BufferedInputStream#reset()
   */
  @Override
  public synchronized void mark(int readlimit) {
    // markLimit only ever grows; a smaller readlimit never shrinks it.
    markLimit = Math.max(markLimit, readlimit);
    markPos = pos;
  }

  /**
   * Tests if this <code>InputStream</code> supports mark/reset. The
   * <code>markSupported</code> method of <code>BufferedInputStream</code>
   * returns <code>true</code>.
   *
   * @return <code>true</code> if this <code>InputStream</code> supports the
   * <code>mark</code> and <code>reset</code> method; <code>false</code>
   * otherwise.
   * @see java.io.InputStream#mark(int)
   * @see java.io.InputStream#reset()
   */
  @Override
  public boolean markSupported() {
    return true;
  }

  /**
   * Reads bytes from this byte-input stream into the specified byte array,
   * starting at the given offset.
   *
   * <p> This method implements the general contract of the corresponding
   * <code>{@link InputStream#read(byte[], int, int) read}</code> method of
   * the <code>{@link InputStream}</code> class.  As an additional
   * convenience, it attempts to read as many bytes as possible by repeatedly
   * invoking the <code>read</code> method of the underlying stream.  This
   * iterated <code>read</code> continues until one of the following
   * conditions becomes true: <ul>
   *
   *   <li> The specified number of bytes have been read,
   *
   *   <li> The <code>read</code> method of the underlying stream returns
   *   <code>-1</code>, indicating end-of-file, or
   *
   *   <li> The <code>available</code> method of the underlying stream
   *   returns zero, indicating that further input requests would block.
   *
   * </ul> If the first <code>read</code> on the underlying stream returns
   * <code>-1</code> to indicate end-of-file then this method returns
   * <code>-1</code>.  Otherwise this method returns the number of bytes
   * actually read.
   *
   * @param      b     destination buffer.
   * @param      off   offset at which to start storing bytes.
   * @param      len   maximum number of bytes to read.
   * @return     the number of bytes read, or <code>-1</code> if the end of
   *             the stream has been reached.
   * @exception  IOException  if this input stream has been closed by
   *                          invoking its {@link #close()} method,
   *                          or an I/O error occurs.
   */
  @Override
  public synchronized int read(byte b[], int off, int len) throws IOException {
    byte[] buffer = buf;
    if (buffer == null) {
      throwClosed();
    }
    // A zero-length read returns 0 without touching the underlying stream.
    if (len == 0) {
      return 0;
    }
    InputStream inputStream = in;
    if (inputStream == null) {
      throwClosed();
    }

    /*
     * Check for any data currently in the buffer by checking the position of
     * the cursor against how many valid bytes are in the buffer.
     */
    int required;
    if (pos < count) {
      int copylength = count - pos >= len ? len : count - pos;
      System.arraycopy(buffer, pos, b, off, copylength);
      pos += copylength;
      // Returns early rather than risk blocking when the underlying stream has nothing ready.
      if (copylength == len || inputStream.available() == 0) {
        return copylength;
      }
      off += copylength;
      required = len - copylength;
    } else {
      required = len;
    }

    while (true) {
      int read;
      // With no mark, a request at least as large as the buffer goes straight into b and skips the
      // copy.
      if (markPos == -1 && required >= buffer.length) {
        /* Mark isn't set so we can skip the buffering */
        read = inputStream.read(b, off, required);
        if (read == -1) {
          // Reports the bytes already copied, or -1 only when nothing was copied.
          return required != len ? len - required : -1;
        }
      } else {
        if (fill(inputStream, buffer) == -1) {
          return required != len ? len - required : -1;
        }
        // fill may have replaced the buffer
        if (buffer != buf) {
          buffer = buf;
          if (buffer == null) {
            throwClosed();
          }
        }
        read = count - pos >= required ? required : count - pos;
        System.arraycopy(buffer, pos, b, off, read);
        pos += read;
      }
      required -= read;
      if (required == 0) {
        return len;
      }
      if (inputStream.available() == 0) {
        return len - required;
      }
      off += read;
    }
  }

  /**
   * See the general contract of the <code>reset</code>
   * method of <code>InputStream</code>.
   * <p>
   * If <code>markpos</code> is <code>-1</code>
   * (no mark has been set or the mark has been
   * invalidated), an <code>IOException</code>
   * is thrown. Otherwise, <code>pos</code> is
   * set equal to <code>markpos</code>.
   *
   * @exception  IOException  if this stream has not been marked or,
   *                  if the mark has been invalidated.
   * @see        java.io.BufferedInputStream#mark(int)
   */
  @Override
  public synchronized void reset() throws IOException {
    if (buf == null) {
      throw new IOException("Stream is closed");
    }
    if (-1 == markPos) {
      throw new MarkInvalidatedException(
          "Mark has been invalidated, pos: " + pos + " markLimit: " + markLimit);
    }
    pos = markPos;
  }

  /**
   * See the general contract of the <code>skip</code>
   * method of <code>InputStream</code>.
   *
   * @exception  IOException  if the stream does not support seek,
   *                          or if this input stream has been closed by
   *                          invoking its {@link #close()} method, or an
   *                          I/O error occurs.
   */
  @Override
  public synchronized long skip(long amount) throws IOException {
    // Amounts below 1 return 0 even on a closed stream.
    if (amount < 1) {
      return 0;
    }
    byte[] buffer = buf;
    if (buffer == null) {
      throwClosed();
    }
    InputStream inputStream = in;
    if (inputStream == null) {
      throwClosed();
    }
    if (count - pos >= amount) {
      pos += amount;
      return amount;
    }

    long read = count - pos;
    pos = count;

    // While a mark is valid and the skip fits within markLimit, the skipped bytes are buffered so
    // reset can still return to them.
    if (markPos != -1 && amount <= markLimit) {
      if (fill(inputStream, buffer) == -1) {
        return read;
      }
      if (count - pos >= amount - read) {
        pos += amount - read;
        return amount;
      }
      // Couldn't get all the bytes, skip what we read
      int remaining = count - pos;
      pos = count;
      return read + remaining;
    }
    // Invalidate mark
    long skipped = inputStream.skip(amount - read);
    if (skipped > 0) {
      markPos = -1;
    }
    return read + skipped;
  }

  /**
   * See
   * the general contract of the <code>read</code>
   * method of <code>InputStream</code>.
   *
   * @return     the next byte of data, or <code>-1</code> if the end of the
   *             stream is reached.
   * @exception  IOException  if this input stream has been closed by
   *                          invoking its {@link #close()} method,
   *                          or an I/O error occurs.
   * @see        java.io.FilterInputStream#in
   */
  @Override
  public synchronized int read() throws IOException {
    byte[] buffer = buf;
    InputStream inputStream = in;
    if (buffer == null || inputStream == null) {
      throwClosed();
    }
    if (pos >= count && fill(inputStream, buffer) == -1) {
      return -1;
    }

    if (buffer != buf) {
      buffer = buf;

      if (buffer == null) {
        throwClosed();
      }
    }
    /*
     * Did filling manage to refill the buffer with at least one byte? Let's
     * try to read it.
     */
    if (count - pos > 0) {
      // Masking gives 0 to 255, which keeps -1 free for end of stream.
      return buffer[pos++] & 0xFF;
    }
    return -1;
  }
}
