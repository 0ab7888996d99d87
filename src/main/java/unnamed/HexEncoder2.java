/*
 * Turns a byte range into lowercase hexadecimal text, two characters per byte, high nibble first.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ranges.CharRange;

public abstract class HexEncoder2 {
   /**
    * Sixteen boxed digits: '0' to '9' at indices 0-9, then 'a' to 'f' at 10-15.
    */
   public static final ArrayList hexDigits = CollectionUtils.concat(new CharRange('0', '9'), new CharRange('a', 'f'));

   public static final String encode(byte[] bytes, int start, int end) {
      // If start equals end, this returns an empty string. If start is greater than end, the
      // negative size throws.
      char[] chars = new char[(end - start) * 2];
      int out = 0;
      if (start < end) {
         while(true) {
            byte value = bytes[start];
            int next = out + 1;
            ArrayList digits = hexDigits;
            // The mask strips sign extension, so byte -1 gives index 15 for both nibbles and
            // becomes "ff".
            chars[out] = ((Character)digits.get(value >> 4 & 15));
            out = next + 1;
            chars[next] = ((Character)digits.get(value & 15));
            ++start;
            if (start >= end) {
               break;
            }
         }
      }

      return new String(chars);
   }
}
