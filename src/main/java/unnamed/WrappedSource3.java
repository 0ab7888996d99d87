/*
 * Byte source with two modes chosen by kind. Kind 0 wraps another source with a Timeout: each read
 * or close runs between enter and exit, and an exit that reports an elapsed deadline turns the
 * call into a timeout exception. Other kinds check the deadline, then read from an InputStream
 * straight into the sink's tail segment. Checked exceptions escape the undeclared signatures
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class WrappedSource3 implements StreamSource {
   /**
    * For kind 0, input is a Timeout and delegate the wrapped source; otherwise, input is an
    * InputStream and delegate a Timeout2.
    */
   public final byte kind;
   public final Object input;
   public final Object delegate;

   public WrappedSource3(Object input, Object delegate, byte kind) {
      this.kind = kind;
      this.input = input;
      this.delegate = delegate;
   }

   @Override
   public final long read3(Buffer4 sink, long byteCount) {
      try {
         switch (this.kind) {
         case 0: {
            Timeout timeout = (Timeout) this.input;
            WrappedSource3 source = (WrappedSource3) this.delegate;
            timeout.enter();
            long result;
            try {
               result = source.read3(sink, byteCount);
            } catch (Throwable e) {
               // an I/O failure is reported as a timeout once the deadline has passed
               Throwable thrown = e;
               // For an IOException, exit runs here and again just below, and only this first
               // result decides the wrapping; other throwables pass through unchanged.
               if (e instanceof IOException && timeout.exit()) {
                  thrown = timeout.newTimeoutException((IOException) e);
               }
               timeout.exit();
               throw thrown;
            }
            // A read that succeeded but overran the deadline still fails, with a timeout exception
            // built from a null IOException.
            if (timeout.exit()) {
               throw timeout.newTimeoutException((IOException) null);
            }
            return result;
         }
         default: {
            long result = 0L;
            // A zero byteCount returns 0 without touching the stream or the deadline.
            if (byteCount != 0L) {
               if (byteCount >= 0L) {
                  try {
                     ((Timeout2) this.delegate).throwIfReached();
                     Buffer3 tail = sink.writableSegment(1);
                     // Reads no more than the room left in the 8192-byte segment. For example,
                     // writePos 8000 and byteCount 500 allow 192 bytes.
                     int maxToCopy = (int) Math.min(byteCount, (long) (8192 - tail.writePos));
                     int bytesRead = ((InputStream) this.input).read(tail.data, tail.writePos, maxToCopy);
                     // At end of stream, a tail segment that received nothing is unlinked and
                     // recycled so the sink holds no empty segment, and -1 is returned.
                     if (bytesRead == -1) {
                        if (tail.readPos == tail.writePos) {
                           sink.head = tail.unlink();
                           SegmentPool.recycle(tail);
                        }
                        result = -1L;
                     } else {
                        // The segment's write position and the sink's total size both grow by the
                        // bytes read.
                        tail.writePos += bytesRead;
                        sink.size = sink.size + (long) bytesRead;
                        result = (long) bytesRead;
                     }
                  } catch (AssertionError e) {
                     // This particular AssertionError becomes an IOException; any other is
                     // rethrown as is.
                     if (OkioUtil.isAndroidGetsocknameError(e)) {
                        throw new IOException(e);
                     }
                     throw e;
                  }
               } else {
                  // Negative counts are handed to Preconditions.fail.
                  Preconditions.fail("byteCount < 0: " + byteCount);
               }
            }
            return result;
         }
         }
      } catch (Throwable e) {
         // Rethrows any failure unchanged, checked or not.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void close() {
      try {
         switch (this.kind) {
         case 0: {
            Timeout timeout = (Timeout) this.input;
            WrappedSource3 source = (WrappedSource3) this.delegate;
            timeout.enter();
            try {
               source.close();
            } catch (Throwable e) {
               // an I/O failure is reported as a timeout once the deadline has passed
               Throwable thrown = e;
               if (e instanceof IOException && timeout.exit()) {
                  thrown = timeout.newTimeoutException((IOException) e);
               }
               timeout.exit();
               throw thrown;
            }
            if (timeout.exit()) {
               throw timeout.newTimeoutException((IOException) null);
            }
            return;
         }
         default:
            ((InputStream) this.input).close();
            return;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Timeout2 timeout() {
      // Kind 0 reports the wrapping Timeout; the other kind reports the deadline checked before
      // each read.
      switch (this.kind) {
      case 0:
         return (Timeout) this.input;
      default:
         return (Timeout2) this.delegate;
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
      case 0:
         return "AsyncTimeout.source(" + (WrappedSource3) this.delegate + ")";
      default:
         return "source(" + (InputStream) this.input + ")";
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
