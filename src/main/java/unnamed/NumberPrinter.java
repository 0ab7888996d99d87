package unnamed;

import org.joda.time.DateTimeFieldType;

/**
 * Prints and parses one date-time field as a decimal number of at most digits digits, with a
 * leading '-' or '+' accepted when signed.
 */
public abstract class NumberPrinter implements DateTimePrinter, TextSink {
    public final DateTimeFieldType field;
    public final int digits;
    public final boolean signed;

    public NumberPrinter(DateTimeFieldType field, int digits, boolean signed) {
        this.field = field;
        this.digits = digits;
        this.signed = signed;
    }

    @Override
    public int size() {
        return this.digits;
    }

    /**
     * Reads the number at position and saves it in the bucket as this field's value. Returns the
     * position after the number, or ~position when no digit is there.
     */
    @Override
    public int scan(MapOverlayPulse bucket, CharSequence text, int position) {
        int limit = Math.min(this.digits, text.length() - position);
        boolean negative = false;
        boolean sign = false;
        int length = 0;
        while (length < limit) {
            char c = text.charAt(position + length);
            if (length == 0 && this.signed && (c == '-' || c == '+')) {
                // A sign counts only when a digit follows it, and it does not use up a digit.
                if (length + 1 >= limit) {
                    break;
                }
                char next = text.charAt(position + 1);
                if (next < '0' || next > '9') {
                    break;
                }
                negative = c == '-';
                sign = true;
                length++;
                limit = Math.min(limit + 1, text.length() - position);
                continue;
            }
            if (c < '0' || c > '9') {
                break;
            }
            length++;
        }
        if (length == 0) {
            return ~position;
        }
        int start = sign ? position + 1 : position;
        int end = position + length;
        int value;
        if (length >= 9) {
            // Long enough to overflow the quick sum below: let parseInt check it.
            value = Integer.parseInt(text.subSequence(start, end).toString());
        } else {
            value = 0;
            for (int i = start; i < end; i++) {
                value = value * 10 + (text.charAt(i) - '0');
            }
        }
        if (negative) {
            value = -value;
        }
        LocaleVersion saved = bucket.obtainSavedField();
        saved.version = this.field.getField((DurationFieldSource) bucket.map);
        saved.rank = value;
        saved.displayName = null;
        saved.locale = null;
        return end;
    }
}
