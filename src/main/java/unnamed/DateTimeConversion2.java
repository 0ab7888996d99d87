/*
 * Formats one date or time argument by rebuilding a %t or %T pattern from the flags and the spec's
 * conversion character and passing it to String.format. Arguments of any other type are written as
 * invalid-object text instead.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion2 extends BytePool {
   public final DateTimeSpec spec;

   public DateTimeConversion2(FlagsView flags, int width, DateTimeSpec spec) {
      super(flags, width);
      this.spec = spec;
      StringBuilder sb = new StringBuilder().append('%');
      flags.appendFlags(sb);
      sb.append(flags.isUpperCase() ? 'T' : 't');
      sb.append(spec.conversionChar);
   }

   @Override
   public final void writeHashHex(SuffixTreeCursor cursor, Object arg) {
      char conv = this.spec.conversionChar;
      // The inherited buffers field is read as the flags object.
      FlagsView flags = (FlagsView)this.buffers;
      StringBuilder sb = (StringBuilder)cursor.current;
      // Only Date, Calendar and Long reach String.format, since those are the types the pattern is
      // built for.
      if (arg instanceof Date || arg instanceof Calendar || arg instanceof Long) {
         StringBuilder psb = new StringBuilder().append('%');
         flags.appendFlags(psb);
         psb.append(flags.isUpperCase() ? 'T' : 't');
         psb.append(conv);
         String pattern = psb.toString();
         sb.append(String.format(DigitFormatter.FORMAT_LOCALE, pattern, arg));
      } else {
         // The fallback text always uses lowercase %t, whatever the upper-case flag says.
         String invalidConversion = "%t" + conv;
         SuffixTreeCursor.appendInvalidObject(sb, arg, invalidConversion);
      }
   }
}
