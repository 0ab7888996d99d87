/*
 * Null-or-empty string test: null and zero-length strings count as empty, while whitespace-only
 * strings do not.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class TextUtils2 {
   public static final int defaultValue;

   static {
      defaultValue = 0;
      Logger.getLogger(TextUtils2.class.getName());
   }

   public static boolean isEmptyString(String value) {
      boolean empty;
      if (value != null && !value.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      return empty;
   }
}
