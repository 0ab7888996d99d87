/*
 * Prints a date-time field value as plain decimal with no padding. Values below 100 are written
 * digit by digit, and larger ones through Integer.toString. If reading the field throws, the
 * Unicode replacement character is written instead. The length estimate is the configured digit
 * count.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

public final class FastIntPrinter extends NumberPrinter {
    public FastIntPrinter(DateTimeFieldType dateTimeFieldType, int i, boolean z) {
        super(dateTimeFieldType, i, z);
    }

    @Override
    public final int estimatePrintedLength() {
        return this.digits;
    }

    @Override
    public final void printTo(StringBuilder sb, long j, DurationFieldSource chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        try {
            int value = this.field.getField(chronology).get(j);
            int limit = PaddingUtils.LIMIT;
            if (value < 0) {
                sb.append('-');
                // Integer.MIN_VALUE cannot be negated in an int, because the negation overflows
                // back to itself, so its digits are appended literally.
                if (value == Integer.MIN_VALUE) {
                    sb.append("2147483648");
                    return;
                }
                value = -value;
            }
            if (value < 10) {
                sb.append((char) (value + 48));
            } else if (value < 100) {
                // Fast division by 10 for two-digit values
                int i2 = (value + 1) * 13421772;
                // 13421772 is just under 2^27/10, so the shift yields value/10 for 10 to 99
                // without overflow, since 100 × 13421772 stays below 2^31. For 47: 48 × 13421772
                // >> 27 = 4.
                int i3 = i2 >> 27;
                sb.append((char) (i3 + 48));
                // (i3 << 3) + (i3 << 1) equals i3 × 10, so this appends the units digit: for 47
                // that is 47 − 40 = 7.
                sb.append((char) (value - ((i3 << 3) + (i3 << 1)) + 48));
            } else {
                sb.append(Integer.toString(value));
            }
        } catch (RuntimeException unused) {
            // 65533 is U+FFFD, the Unicode replacement character.
            sb.append((char) 65533);
        }
    }
}
