package unnamed;

import java.io.IOException;

/**
 * The bytes of an array from offset on, length of them, shared with the array rather than copied;
 * substring hands out such slices. The range is checked against the array when the slice is made.
 */
public final class BoundedByteString extends AbstractHolder2 {
   public final byte[] bytes;
   public final int offset;
   public final int length;

   public BoundedByteString(byte[] bytes, int offset, int length) {
      ByteString3.check(offset, offset + length, bytes.length);
      this.bytes = bytes;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final byte byteAt(int index) {
      if (index < 0 || index >= this.length) {
         throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + this.length);
      }
      return this.bytes[this.offset + index];
   }

   /** Copies the first count bytes of the slice to the start of target. */
   @Override
   public final void copyTo(byte[] target, int count) {
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public final boolean equalsBytes(ByteString3 other) {
      int length = this.length;
      if (other.size() != length) {
         return false;
      }
      if (other instanceof ByteArrayByteString) {
         return ByteString3.rangeEquals(this.offset, 0, length, this.bytes, ((ByteArrayByteString) other).bytes);
      }
      if (other instanceof BoundedByteString) {
         BoundedByteString bounded = (BoundedByteString) other;
         return ByteString3.rangeEquals(this.offset, bounded.offset, length, this.bytes, bounded.bytes);
      }
      for (int i = 0; i < length; i++) {
         if (this.bytes[this.offset + i] != other.byteAt(i)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final int partialHash(int hash, int count) {
      return Hashing.hash(hash, this.bytes, this.offset, count);
   }

   @Override
   public final AbstractHolder2 substring(int beginIndex, int endIndex) {
      int length = ByteString3.check(beginIndex, endIndex, this.length);
      if (length == 0) {
         return ByteString3.EMPTY;
      }
      return new BoundedByteString(this.bytes, this.offset + beginIndex, length);
   }

   @Override
   public final void writeTo(AbstractCodedOutput output) throws IOException {
      output.write(this.bytes, this.offset, this.length);
   }
}
