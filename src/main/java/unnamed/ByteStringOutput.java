/*
 * Collects written bytes in a list of chunks, for toByteString to join into one result. write
 * fills the current array. When the array is full, flushFullBuffer stores the whole array as a
 * chunk and allocates a larger one. toByteString calls flushPartialBuffer, which stores only the
 * filled part. The fields buffers, flushedBytes, buffer and count are shared state, so they are
 * only changed inside the synchronized write and toByteString methods.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class ByteStringOutput extends OutputStream {
   public static final byte[] EMPTY_BYTES = new byte[0];
   public final ArrayList buffers = new ArrayList();
   public int flushedBytes;
   public byte[] buffer = new byte[128];
   public int count;

   public final void flushFullBuffer(int minimumCapacity) {
      this.buffers.add(new ArrayByteString(this.buffer));
      this.flushedBytes += this.buffer.length;
      // The new capacity is the largest of 128, the requested minimum and half of all bytes
      // flushed so far. For example, the third 128-byte flush leaves flushedBytes at 384, so the
      // next array holds 192 bytes.
      this.buffer = new byte[Math.max(128, Math.max(minimumCapacity, this.flushedBytes >>> 1))];
      this.count = 0;
   }

   public final void flushPartialBuffer() {
      int length = this.count;
      byte[] current = this.buffer;
      int capacity = current.length;
      // A full array is kept as a chunk without copying and replaced by EMPTY_BYTES. The next
      // write then finds count equal to length 0 and allocates a new array through
      // flushFullBuffer.
      if (length >= capacity) {
         this.buffers.add(new ArrayByteString(this.buffer));
         this.buffer = EMPTY_BYTES;
      } else if (length > 0) {
         byte[] copy = new byte[this.count];
         current = this.buffer;
         System.arraycopy(current, 0, copy, 0, Math.min(current.length, length));
         this.buffers.add(new ArrayByteString(copy));
      }

      this.flushedBytes += this.count;
      this.count = 0;
   }

   /**
    * Pending bytes are flushed first, so later writes start in a new buffer. If nothing was
    * written, the result is UnknownFieldSet2.EMPTY.
    */
   public final synchronized UnknownFieldSet2 toByteString() {
      this.flushPartialBuffer();
      Collection parts = this.buffers;
      UnknownFieldSet2 result;
      if (parts.isEmpty()) {
         result = UnknownFieldSet2.EMPTY;
      } else {
         result = UnknownFieldSet2.concatAll(parts.iterator(), parts.size());
      }

      return result;
   }

   @Override
   public String toString() {
      String hex = Integer.toHexString(System.identityHashCode(this));
      int size;
      synchronized (this) {
         // flushedBytes and count are read together under the lock so the reported size matches a
         // single state.
         size = flushedBytes + count;
      }

      return String.format("<ByteString.Output@%s size=%d>", hex, Integer.valueOf(size));
   }

   @Override
   public synchronized void write(int b) {
      if (this.count == this.buffer.length) {
         this.flushFullBuffer(1);
      }

      this.buffer[this.count++] = (byte)b;
   }

   @Override
   public synchronized void write(byte[] b, int offset, int length) {
      byte[] current = this.buffer;
      int capacity = current.length;
      int position = this.count;
      // Fast path: the whole slice fits in the space left after count.
      if (length <= capacity - position) {
         System.arraycopy(b, offset, current, position, length);
         this.count += length;
      } else {
         // The tail of the current array is filled first, and the remainder is passed as the
         // minimum capacity so it fits in one new array. For example, with capacity 128, count 100
         // and length 50, 28 bytes are copied, then flushFullBuffer(22) allocates 128 bytes and
         // count becomes 22.
         int copySize = this.buffer.length - this.count;
         System.arraycopy(b, offset, this.buffer, this.count, copySize);
         offset += copySize;
         length -= copySize;
         this.flushFullBuffer(length);
         System.arraycopy(b, offset, this.buffer, 0, length);
         this.count = length;
      }
   }
}
