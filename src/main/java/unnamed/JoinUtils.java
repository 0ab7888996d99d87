/*
 * Static helpers: join renders a list as one string, and the other two throw
 * NoSuchElementException or UnsupportedOperationException with the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class JoinUtils {
   // Bits of flags pick the default separator (1), an empty prefix (2), the default postfix (4) and no transform (0x20).
   public static String join(List list, String separator, MultiCaseFunction1 transform, int flags) {
      if ((flags & 1) != 0) {
         separator = ", ";
      }
      String postfix = "";
      // Without bit 2 the text opens with '[', a newline and a tab; without bit 4 it ends with a
      // newline and ']'.
      String prefix = (flags & 2) != 0 ? "" : "[\n\t";
      if ((flags & 4) == 0) {
         postfix = "\n]";
      }
      if ((flags & 0x20) != 0) {
         transform = null;
      }

      // Example: the elements "a" and 1 with flags 0x27 give "a, 1"; with flags 0x20 and separator
      // "; " they give "[\n\ta; 1\n]".
      StringBuilder builder = new StringBuilder();
      builder.append(prefix);
      int size = list.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         // count reaches 2 at the second element, so separators appear only between elements.
         if (++count > 1) {
            builder.append(separator);
         }
         if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
         } else if (element == null || element instanceof CharSequence) {
            // StringBuilder appends a null element as the text "null".
            builder.append((CharSequence) element);
         } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
         } else {
            builder.append(element.toString());
         }
      }
      builder.append(postfix);
      return builder.toString();
   }

   public static final Void throwNoSuchElement(String msg) {
      throw new NoSuchElementException(msg);
   }

   public static final void throwUnsupported(String msg) {
      throw new UnsupportedOperationException(msg);
   }
}
