/*
 * Formats one %t or %T date/time conversion into a cursor's StringBuilder. The upper-case state
 * and flags come from the FormatterState held in buffers. Only Date, Calendar and Long values go
 * through String.format; any other value is appended as invalid with the %t pattern.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends BytePool {

    public final DateTimeSpec dateTimeSpec;

    public DateTimeConversion(FormatterState formatterState, int i, DateTimeSpec dateTimeSpec) {
        super(formatterState, i);
        this.dateTimeSpec = dateTimeSpec;
        StringBuilder builder = new StringBuilder("%");
        formatterState.appendFlags(builder);
        builder.append(true != formatterState.isUpperCase() ? 't' : 'T')
                .append(dateTimeSpec.conversionChar);
    }

    @Override
    public final void writeHashHexLegacy(SuffixTreeCursor cursor, Object obj) {
        char suffix = this.dateTimeSpec.conversionChar;
        FormatterState formatterState = (FormatterState) this.buffers;
        StringBuilder sb = (StringBuilder) cursor.current;

        // Only these three types pass; any other object, including an Integer, goes to the
        // invalid-value path.
        if (obj instanceof Date || obj instanceof Calendar || obj instanceof Long) {
            StringBuilder builder = new StringBuilder("%");
            formatterState.appendFlags(builder);
            // For conversion char Y with no flags in lower case, this builds "%tY"; in upper case
            // it builds "%TY".
            String format = builder
                    .append(true != formatterState.isUpperCase() ? 't' : 'T')
                    .append(suffix)
                    .toString();
            // The format always uses DigitFormatter.FORMAT_LOCALE, so the output does not follow
            // the device's default locale.
            sb.append(String.format(DigitFormatter.FORMAT_LOCALE, format, obj));
        } else {
            SuffixTreeCursor.appendInvalidValue(sb, obj, "%t" + suffix);
        }
    }
}
