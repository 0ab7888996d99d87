/*
 * Holds a byte string backed by one whole array and answers equality, slicing, hashing, indexing
 * and output against that array. equalsBytes compares directly with another array-backed instance,
 * checks lengths against a BoundedByteString before a range comparison, and otherwise lets the
 * other string compare; substring returns either the shared EMPTY value or a BoundedByteString
 * over this same array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayByteString extends AbstractHolder2 {
   public final byte[] bytes;

   public ByteArrayByteString(byte[] bytes) {
      // Forces a NullPointerException at construction for a null array, so later methods read
      // bytes.length without a check.
      bytes.getClass();
      this.bytes = bytes;
   }

   @Override
   public final boolean equalsBytes(ByteString3 byteString) {
      // Two array-backed strings are equal exactly when Arrays.equals matches their whole
      // contents, lengths included.
      if (byteString instanceof ByteArrayByteString) {
         return Arrays.equals(this.bytes, ((ByteArrayByteString)byteString).bytes);
      } else if (byteString instanceof BoundedByteString) {
         BoundedByteString bounded = (BoundedByteString)byteString;
         int otherLength = bounded.length;
         int length = bytes.length;
         // This array must not be longer than the bounded view; a 10-byte array against a 4-byte
         // view throws IllegalArgumentException.
         if (length > otherLength) {
            int len3 = String.valueOf(length).length();
            int len2 = String.valueOf(length).length();
            String messageInt = new StringBuilder(len3 + 18 + len2).append("Length too large: ").append(length).append(length).toString();
            throw new IllegalArgumentException(messageInt);
         } else if (length > otherLength) {
            int len2 = String.valueOf(length).length();
            int len1 = String.valueOf(otherLength).length();
            String messageInt = new StringBuilder(len2 + 27 + len1).append("Ran off end of other: 0, ").append(length).append(", ").append(otherLength).toString();
            throw new IllegalArgumentException(messageInt);
         } else if (!(byteString instanceof ByteArrayByteString)) {
            if (byteString instanceof BoundedByteString) {
               // Passes start 0, the view's offset and this array's length to
               // ByteString3.rangeEquals along with both backing arrays.
               return ByteString3.rangeEquals(0, bounded.offset, length, this.bytes, bounded.bytes);
            } else {
               return byteString.substring(0, length).equals(this.substring(0, length));
            }
         } else {
            return ByteString3.rangeEquals(0, 0, length, this.bytes, ((ByteArrayByteString)byteString).bytes);
         }
      } else {
         // Any other kind of string does the comparison itself, with this as the argument.
         return byteString.equalsBytes(this);
      }
   }

   @Override
   public final AbstractHolder2 substring(int beginIndex, int endIndex) {
      int i = ByteString3.check(beginIndex, endIndex, this.bytes.length);
      // A zero result from check yields the shared EMPTY value instead of a new view; otherwise
      // the view keeps this array and beginIndex.
      if (i == 0) {
         return ByteString3.EMPTY;
      } else {
         return new BoundedByteString(this.bytes, beginIndex, i);
      }
   }

   @Override
   public final int partialHash(int hash, int i) {
      return Hashing.hash(hash, this.bytes, 0, i);
   }

   @Override
   public final void copyTo(byte[] dest, int destinationOffset) {
      System.arraycopy(this.bytes, 0, dest, 0, destinationOffset);
   }

   @Override
   public final byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public final void writeTo(AbstractCodedOutput abstractCodedOutput) throws IOException {
      abstractCodedOutput.write(this.bytes, 0, this.bytes.length);
   }

   @Override
   public final int size() {
      return this.bytes.length;
   }
}
