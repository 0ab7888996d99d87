/*
 * Wraps a whole byte array as an AbstractHolder, answering byte access, size, writing, hashing and
 * input-reader creation straight from that array. Equality compares contents: another view through
 * Arrays.equals, a ByteArraySlice2 by matching this array against the slice's bytes from its
 * offset, and any other kind by asking that object to compare itself against this view.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayView extends AbstractHolder {
   public final byte[] bytes;

   public ByteArrayView(byte[] bytes) {
      // getClass() throws NullPointerException on a null array, so a view is never built around
      // null.
      bytes.getClass();
      this.bytes = bytes;
   }

   @Override
   public final byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public final int size() {
      return this.bytes.length;
   }

   @Override
   public final void copyTo(byte[] target, int targetOffset) {
      System.arraycopy(this.bytes, 0, target, 0, targetOffset);
   }

   @Override
   public final void writeTo(ByteOutputWriter output) throws IOException {
      output.write(this.bytes, 0, this.bytes.length);
   }

   @Override
   public final int partialHash(int h, int offset) {
      return HashUtil.hash(h, this.bytes, 0, offset);
   }

   @Override
   public final boolean equalsByteString(ByteString other) {
      if (other instanceof ByteArrayView) {
         byte[] otherBytes = ((ByteArrayView)other).bytes;
         return Arrays.equals(this.bytes, otherBytes);
      } else if (!(other instanceof ByteArraySlice2)) {
         // Reverses the call so the other implementation decides equality against this view.
         return other.equalsByteString(this);
      } else {
         int length = this.bytes.length;
         if (length <= other.size()) {
            if (length <= other.size()) {
               if (other instanceof ByteArrayView) {
                  return ByteString.rangeEquals(0, 0, length, this.bytes, ((ByteArrayView)other).bytes);
               } else {
                  ByteArraySlice2 slice = (ByteArraySlice2)other;
                  byte[] otherBytes = ByteArraySlice2.getBytes(slice);
                  int otherOffset = ByteArraySlice2.getOffset(slice);
                  // Compares this array from index 0 with the slice's backing bytes from the
                  // slice's own offset, over this array's full length.
                  return ByteString.rangeEquals(0, otherOffset, length, this.bytes, otherBytes);
               }
            } else {
               Logger2.log(TextConcat.concat("Ran off end of other: 0, ", length, other.size(), ", "));
               return false;
            }
         } else {
            ProfileCreationCallback.throwLengthTooLarge(length, this.bytes.length);
            return false;
         }
      }
   }

   @Override
   public final AbstractHolder substring(int beginIndex, int endIndex) {
      byte[] data = this.bytes;
      int substringLength = ByteString.checkRange(0, endIndex, data.length);
      // An empty range returns the shared ByteString.EMPTY instead of allocating a new slice.
      return substringLength == 0 ? ByteString.EMPTY : new ByteArraySlice2(data, 0, substringLength);
   }

   @Override
   public final ByteStreamReader newCodedInput() {
      // The reader spans the whole array, from index 0 to its length.
      return ByteStreamReader.forBytes(this.bytes, 0, this.bytes.length);
   }
}
