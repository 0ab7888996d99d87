/*
 * Wraps a pooled input stream so that, after mark, read, skip and available never go past the
 * mark's read limit, and reset lifts that cap again. Each read path first asks clamp how many
 * bytes it may move, then charges the bytes actually moved through consume, so availableBytes
 * falls toward zero as data is read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {

   /**
    * <p>
    * Tracks the number of available bytes remaining. {@link Integer#MIN_VALUE} means that there
    * is no limit imposed by this stream. If this value reaches 0, the stream has no further
    * bytes for reading.
    */
   public int availableBytes = Integer.MIN_VALUE;

   public LimitedInputStream(PooledInputStream inputStream) {
      super(inputStream);
   }

   @Override
   public synchronized void mark(int readLimit) {
      super.mark(readLimit);
      // The cap starts at the read limit: mark(10) followed by a 4-byte read leaves availableBytes
      // at 6.
      availableBytes = readLimit;
   }

   @Override
   public synchronized void reset() throws IOException {
      super.reset();
      // Back at the mark there is no cap until mark is called again.
      availableBytes = Integer.MIN_VALUE;
   }

   @Override
   public int read() throws IOException {
      // A clamp result of -1 means the budget is spent, so the stream reports end of data without
      // touching the wrapped stream.
      if (clamp(1) == -1) {
         return -1;
      } else {
         int result = super.read();
         consume(1);
         return result;
      }
   }

   @Override
   public int read(byte[] buf, int off, int len) throws IOException {
      // The requested length shrinks to what is left: with 6 bytes left and len 100, at most 6
      // bytes are read.
      len = (int) clamp(len);
      if (len == -1) {
         return -1;
      } else {
         int result = super.read(buf, off, len);
         // The wrapped stream may return -1 at its own end; consume ignores -1, so the budget is
         // not raised by it.
         consume(result);
         return result;
      }
   }

   @Override
   public long skip(long n) throws IOException {
      n = clamp(n);
      if (n == -1) {
         // An exhausted budget makes skip report 0 bytes skipped rather than -1.
         return 0;
      } else {
         long skipped = super.skip(n);
         consume(skipped);
         return skipped;
      }
   }

   @Override
   public int available() throws IOException {
      if (availableBytes == Integer.MIN_VALUE) {
         return super.available();
      } else {
         return Math.min(availableBytes, super.available());
      }
   }

   /**
    * Returns -1 when the budget is zero, n unchanged when there is no cap, and otherwise the
    * smaller of n and the remaining budget.
    */
   public final long clamp(long n) {
      if (availableBytes == 0) {
         return -1;
      }
      if (availableBytes == Integer.MIN_VALUE) {
         return n;
      }
      if (n > availableBytes) {
         return availableBytes;
      }
      return n;
   }

   public final void consume(long bytesRead) {
      if (availableBytes != Integer.MIN_VALUE && bytesRead != -1) {
         availableBytes -= bytesRead;
      }
   }
}
