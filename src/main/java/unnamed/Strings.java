package unnamed;

import kotlin.KotlinNothingValueException;

abstract public class Strings {

   /** One step of a data class's hash code: (the hash so far + the value's hash) times the multiplier. */
   public static int combineHash(Object value, int hash, int multiplier) {
      return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
   }

   /** The same step for an int value, whose hash is the value itself. */
   public static int combineIntHash(int value, int hash, int multiplier) {
      return (hash + value) * multiplier;
   }

   /** The int step under the name the data classes call it by. */
   public static int hashIntCombine(int value, int hash, int multiplier) {
      return combineIntHash(value, hash, multiplier);
   }

   /** combineIntHash under the name the other data classes call; keeps int values off the float form. */
   public static int combineHash(int value, int hash, int multiplier) {
      return combineIntHash(value, hash, multiplier);
   }

   /** The same step for a float value. */
   public static int combineHash(int hash, float value, int multiplier) {
      return (hash + Float.hashCode(value)) * multiplier;
   }

   public static String concat(String str1, String str2) {
      return str1+str2;
   }

   public static String concat(String str1, String str2, String str3, String str4, String str5) {
      return str1+str2+str3+str4+str5;
   }

   public static String formatIntsAndStrings(int i1, int i2, String str0, String str1, String str2) {
      return new StringBuilder(str0).append(i1).append(str1).append(i2).append(str2).toString();
   }

   public static StringBuilder appendFloats(String str0, float f1, String str1, float f2, String str2) {
      return new StringBuilder(str0).append(f1).append(str1).append(f2).append(str2);
   }

   public static String appendInt(int i, String str0) {
      return new StringBuilder(str0).append(i).toString();
   }

   /** The builder's text so far, then the id, then the closing text: ("name<", 7, ">") gives "name<7>". */
   public static String appendIdAndClose(long id, String close, StringBuilder prefix) {
      return prefix.append(id).append(close).toString();
   }

   public static StringBuilder appendIntsAndStrings(int i1, int i2, String str0, String str1, String str2) {
      return new StringBuilder(str0).append(i1).append(str1).append(i2).append(str2);
   }

   public static String concatIntAndStrings(int i, String str0, String str1) {
      return new StringBuilder(str0).append(i).append(str1).toString();
   }

   /** The text followed by the number, e.g. (-1, "size was ") gives "size was -1". */
   public static String concatInt(int i, String str0) {
      return new StringBuilder(str0).append(i).toString();
   }

   public static StringBuilder appendLongAndStrings(String str0, String str1, long l) {
      return new StringBuilder(str0).append(l).append(str1);
   }

   public static String appendLong(long l, String str0) {
      return new StringBuilder(str0).append(l).toString();
   }

   public static String appendObject(String str0, Describable obj, String str1) {
      return new StringBuilder(str0).append(obj).append(str1).toString();
   }

   /**
    * Throws when flag is 0; String.valueOf turns a null message into the text "null".
    */
   public static void requireNonNullMessage(int flag, String str) {
      if (flag == 0) {
         throw new NullPointerException(String.valueOf(str));
      }
   }

   /**
    * Integer.hashCode returns its argument, so hashMix(3, 5, 31) is (3 + 5) * 31 = 248; large
    * products wrap silently.
    */
   public static int hashMix(int i1, int i2, int i3) {
      return (Integer.hashCode(i1) + i2) * i3;
   }

   public static int hashMixObject(Hashable obj, int i1, int i2) {
      return (obj.hashCode() + i1) * i2;
   }

   public static int hashFloatMix(int i1, float f, int i2) {
      return (Float.hashCode(f) + i1) * i2;
   }

   /**
    * Appends to the caller's builder, so the added text stays in it after the call.
    */
   public static String appendIntAndString(int i, String str0, StringBuilder builder) {
      builder.append(i);
      builder.append(str0);
      return builder.toString();
   }

   public static String appendLongAndString(long l, String str, StringBuilder builder) {
      builder.append(l);
      builder.append(str);
      return builder.toString();
   }

   public static String appendClassName(ClassRegistry classRegistry, Class cls, StringBuilder builder) {
      builder.append(classRegistry.lookupName(cls));
      return builder.toString();
   }

   public static String appendAll(StringBuilder sb, String str0, String str1, String str2, String str3) {
      sb.append(str0).append(str1).append(str2).append(str3);
      return sb.toString();
   }

   public static String appendAll(StringBuilder sb, String str0, String str1) {
      sb.append(str0).append(str1);
      return sb.toString();
   }

   public static String concat3(String str0, String str1, String str2) {
      return str0 + str1 + str2;
   }

   /**
    * Passes the message to illegalArgumentVoid first; the returned exception itself carries no
    * message.
    */
   public static KotlinNothingValueException unsupportedOperation(String str) {
      Preconditions3.illegalArgumentVoid(str);
      return new KotlinNothingValueException();
   }

   public static StringBuilder appendIntAndStrings(int i, String str0, String str1) {
      return new StringBuilder(str0).append(i).append(str1);
   }

   /**
    * Only i1 is replaced by its varint size; the other three are added unchanged.
    */
   public static int sumCodes(int i1, int i2, int i3, int i4) {
      i1 = vw0.l(i1);
      return i1 + i2 + i3 + i4;
   }

   public static void reportIfZero(int i, String str) {
      if (i == 0) {
         Preconditions.reportNull(str);
      }
   }

   /**
    * Upper-cases the first letter of the string if it is lower case;
    * returns the string unchanged if that letter is already upper case
    * or the string has no letters.
    */
   public static String capitalize(String str) {
      // Non-letters before the first letter are kept, so "1abc" becomes "1Abc"; an empty string
      // comes back unchanged.
      for (int i=0, len=str.length(); i<len; i++) {
         char c = str.charAt(i);
         if (Character.isLetter(c)) {
            if (!Character.isUpperCase(c)) {
               char upperChar = Character.toUpperCase(c);
               if (i == 0) {
                  return upperChar + str.substring(1);
               } else {
                  return str.substring(0, i) + upperChar + str.substring(i + 1);
               }
            } else {
               break;
            }
         }
      }
      return str;
   }

   /**
    * Inserts the given separator before every upper-case character
    * except at the start, splitting "CamelCasedNames" into pieces.
    */
   public static String separateCamelCase(String str, char space) {
      StringBuilder buf = new StringBuilder();
      for (int i=0, len=str.length(); i<len; i++) {
         char c = str.charAt(i);
         if (Character.isUpperCase(c)) {
            // Tests the output, not i, so the first character never gets a separator. Consecutive
            // capitals each get one, so "HTTPServer" with ' ' gives "H T T P Server".
            if (buf.length() != 0) {
               buf.append(space);
            }
         }
         buf.append(c);
      }
      return buf.toString();
   }

   /**
    * Unknown codes return the four-letter text "null", not a null reference; protocolName below
    * does the same.
    */
   public static String directionName(int direction) {
      switch (direction) {
         case 1:
            return "INBOUND";
         case 2:
            return "OUTBOUND";
         default:
            return "null";
      }
   }

   public static String protocolName(int protocol) {
      switch (protocol) {
         case 1:
            return "TLS";
         case 2:
            return "PLAINTEXT";
         default:
            return "null";
      }
   }
}
