package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

/** A number field printed with leading zeros up to minDigits digits. */
public class NumberFieldParser extends NumberPrinter {
    public final int minDigits;

    public NumberFieldParser(DateTimeFieldType field, int maxParsedDigits, boolean signed, int minDigits) {
        super(field, maxParsedDigits, signed);
        this.minDigits = minDigits;
    }

    @Override
    public int estimatePrintedLength() {
        return this.digits;
    }

    @Override
    public void printTo(StringBuilder sb, long instant, DurationFieldSource chronology, int offset, DateTimeZone zone, Locale locale) throws IOException {
        try {
            PaddingUtils.appendPadded(sb, this.field.getField(chronology).get(instant), this.minDigits);
        } catch (RuntimeException unused) {
            // A field that cannot be read prints one U+FFFD per digit.
            for (int i = this.minDigits; i > 0; i--) {
                sb.append((char) 65533);
            }
        }
    }
}
