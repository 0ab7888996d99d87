/*
 * Base for a sequence of bytes. Subclasses supply the size, byte access, copying, byte-wise
 * comparison, substrings and a partial hash. On top of those this class builds value equality, a
 * lazily cached hash, iteration, a size-limited debug string and array copies. The static helpers
 * validate index ranges and build array-backed instances, and zero-length input maps to one shared
 * EMPTY instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteString3 implements Iterable, Serializable {
   /**
    * Holds the cached hash, where 0 means not computed yet. hashCode never stores 0, so a nonzero
    * value here is always a finished hash.
    */
   public int hash = 0;
   /**
    * Returned by copyFrom for every zero-length request, so empty results share one instance.
    */
   public static final ByteArrayByteString EMPTY = new ByteArrayByteString(HashUtil.EMPTY_BYTES);

   // Forces DefaultSchema to be initialized together with this class.
   static {
      int mode = DefaultSchema.VERSION;
   }

   public abstract int size();

   public abstract boolean equalsBytes(ByteString3 that);

   public abstract int partialHash(int h, int size);

   public abstract AbstractHolder2 substring(int beginIndex, int endIndex);

   public abstract void copyTo(byte[] target, int offset);

   public abstract byte byteAt(int index);

   public abstract void writeTo(AbstractCodedOutput output) throws IOException;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ByteString3)) {
         return false;
      } else {
         int size = this.size();
         ByteString3 that = (ByteString3)other;
         if (size != that.size()) {
            return false;
         } else if (size == 0) {
            return true;
         } else {
            int thisHash = this.hash;
            int thatHash = that.hash;
            // Hashes are used only as a shortcut. If both are computed and differ, the contents
            // must differ. In any other case, including when either hash is still 0, the bytes are
            // compared.
            return thisHash != 0 && thatHash != 0 && thisHash != thatHash ? false : this.equalsBytes(that);
         }
      }
   }

   @Override
   public final int hashCode() {
      int h = this.hash;
      if (h == 0) {
         int size = this.size();
         // The hash is seeded with the size and runs over all bytes.
         h = this.partialHash(size, size);
         if (h == 0) {
            // A computed hash of 0 is stored as 1, so the 0 marker for not computed stays
            // unambiguous.
            h = 1;
         }

         this.hash = h;
      }

      return h;
   }

   @Override
   public final Iterator iterator() {
      return new ValueIterator(this);
   }

   @Override
   public final String toString() {
      Locale locale = Locale.ROOT;
      String identity = Integer.toHexString(System.identityHashCode(this));
      int size = this.size();
      // Sequences of up to 50 bytes are shown whole. Longer ones show their first 47 bytes plus
      // "...": for 60 bytes, the text holds 47 formatted bytes followed by the ellipsis.
      String contents = this.size() <= 50
            ? ByteFormatter.toDisplayString(this.toByteArray())
            : ByteFormatter.toDisplayString(this.substring(0, 47).toByteArray()).concat("...");
      return HashUtils.appendAndBuild(new StringBuilder("<ByteString@").append(identity).append(" size=").append(size)
            .append(" contents=\""), contents, "\">");
   }

   public final byte[] toByteArray() {
      int size = this.size();
      if (size == 0) {
         // The zero-size case returns the shared empty array instead of allocating a new one.
         return HashUtil.EMPTY_BYTES;
      } else {
         byte[] result = new byte[size];
         this.copyTo(result, size);
         return result;
      }
   }

   /**
    * Both ranges are checked before comparing, so an out-of-range offset or length throws
    * IndexOutOfBoundsException instead of returning false.
    */
   public static boolean rangeEquals(int offset, int otherOffset, int length, byte[] bytes, byte[] other) {
      int end = offset + length;
      check(offset, end, bytes.length);
      check(otherOffset, length + otherOffset, other.length);

      while (offset < end) {
         if (bytes[offset] != other[otherOffset]) {
            return false;
         }

         ++offset;
         ++otherOffset;
      }

      return true;
   }

   public static int check(int begin, int end, int length) {
      int range = end - begin;
      // ORing the four values yields a negative number exactly when one of them is negative. So
      // one test covers a negative begin, end before begin, a negative range and end past length.
      // For example, begin 2, end 5 and length 4 give length - end = -1, which reaches the
      // end-index message. End equal to length passes.
      if ((begin | end | range | length - end) < 0) {
         if (begin < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + begin + " < 0");
         }
         if (end < begin) {
            throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + begin + ", " + end);
         }
         throw new IndexOutOfBoundsException("End index: " + end + " >= " + length);
      }
      return range;
   }

   public static ByteArrayByteString copyFromUtf8(byte[] bytes, int offset, int length) {
      try {
         // The condition is false, so this throw never runs. Its presence makes the catch clause
         // below legal. copyFrom does no UTF-8 validation, so the catch does not fire.
         if (false) {
            throw (zzaeh) null;
         }
         return copyFrom(bytes, offset, length);
      } catch (zzaeh e) {
         throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
      }
   }

   public static ByteArrayByteString copyFrom(byte[] bytes, int offset, int length) {
      // Zero length returns EMPTY before any bounds check. For example, offset 99 on a 3-byte
      // array with length 0 still returns EMPTY rather than throwing.
      if (length == 0) {
         return EMPTY;
      } else {
         check(offset, offset + length, bytes.length);
         byte[] copy = new byte[length];
         // The bytes are copied into a fresh array, so later writes to the caller's array do not
         // change the result.
         System.arraycopy(bytes, offset, copy, 0, length);
         return new ByteArrayByteString(copy);
      }
   }
}
