package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

/** Prints and parses one fixed character; parsing ignores case. */
public final class CharLiteral implements DateTimePrinter, TextSink {
    public final char value;

    public CharLiteral(char value) {
        this.value = value;
    }

    @Override
    public int estimatePrintedLength() {
        return 1;
    }

    @Override
    public void printTo(StringBuilder out, long instant, DurationFieldSource fieldSource, int offset, DateTimeZone zone, Locale locale) throws IOException {
        out.append(this.value);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int scan(MapOverlayPulse input, CharSequence text, int position) {
        if (position >= text.length()) {
            return ~position;
        }
        char c = text.charAt(position);
        char expected = this.value;
        if (c != expected) {
            // Both cases are compared, for letters whose upper cases alone do not match.
            c = Character.toUpperCase(c);
            expected = Character.toUpperCase(expected);
            if (c != expected && Character.toLowerCase(c) != Character.toLowerCase(expected)) {
                return ~position;
            }
        }
        return position + 1;
    }
}
