/*
 * Prints and parses one fixed text. Printing appends it unchanged, and parsing checks for it at a
 * position. Both length methods report the text's length.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public final class LiteralPrinterParser implements DateTimePrinter, TextSink {
    public final String text;

    @Override
    public final int estimatePrintedLength() {
        return this.text.length();
    }

    @Override
    public final void printTo(StringBuilder builder, long j, DurationFieldSource dateTimeContext, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        builder.append(this.text);
    }

    @Override
    public final int size() {
        return this.text.length();
    }

    @Override
    public final int scan(MapOverlayPulse mapOverlayPulse, CharSequence text, int position) {
        // On a match, the result is the position just after the text. For example, a 1-character
        // text at position 4 gives 5.
        if (ViewStateHolder2.startsWithIgnoreCaseAt(text, position, this.text)) {
            return this.text.length() + position;
        }
        // On a mismatch, the bitwise complement of position is returned, a negative value from
        // which the failure position can be recovered: position 4 gives -5.
        return position ^ (-1);
    }

    public LiteralPrinterParser(String str) {
        this.text = str;
    }
}
