package unnamed;

import org.joda.time.DateTimeFieldType;

/** Parses numeric text, allowing for a leading sign. */
public final class SignTolerantNumberParser extends NumberFieldParser {

    /**
     * Parse text for a number, and convert to a number instant.
     *
     * @param parseInstant instant to alter
     * @param text text to parse
     * @param position position to start parsing from
     * @return updated position, or a negative value if parse failed
     */
    @Override
    public final int scan(MapOverlayPulse parseInstant, CharSequence text, int position) {
        int duration = super.scan(parseInstant, text, position);
        if (duration < 0) {
            return duration;
        }
        int text2DoubleDigitNumber = position + digits;
        if (duration == text2DoubleDigitNumber) {
            return duration;
        }
        if (signed) {
            char sign = text.charAt(position);
            if (sign == '-' || sign == '+') {
                text2DoubleDigitNumber++;
            }
        }
        if (duration > text2DoubleDigitNumber) {
            // Parsed more than the expected digits. Negative value to signal error.
            return ~(text2DoubleDigitNumber + 1);
        }
        if (duration < text2DoubleDigitNumber) {
            // Didn't parse the expected digits. Negative value to signal error.
            return ~duration;
        }
        return duration;
    }

    public SignTolerantNumberParser(DateTimeFieldType fieldType, int maxParsedDigits, boolean signed, int iMinParsedDigits) {
        super(fieldType, maxParsedDigits, signed, iMinParsedDigits);
    }
}
