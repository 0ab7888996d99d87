package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationFieldType;
import org.joda.time.DateTimeZone;

/**
 * Prints and parses the fraction of a field's unit that has passed (the fraction of the second,
 * of the day...) as decimal digits, minDigits to maxDigits of them.
 */
public final class FractionField implements DateTimePrinter, TextSink {
    public final DateTimeFieldType field;
    public final int minDigits;
    public final int maxDigits;

    public FractionField(DateTimeFieldType field, int minDigits, int maxDigits) {
        this.field = field;
        // Beyond 18 digits the scaled value no longer fits in a long.
        if (maxDigits > 18) {
            maxDigits = 18;
        }
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override
    public int estimatePrintedLength() {
        return this.maxDigits;
    }

    @Override
    public void printTo(StringBuilder out, long instant, DurationFieldSource fieldSource, int offset, DateTimeZone zone, Locale locale) throws IOException {
        ModifierToken dateTimeField = this.field.getField(fieldSource);
        int minDigits = this.minDigits;
        long fraction;
        try {
            fraction = dateTimeField.remainder(instant);
        } catch (RuntimeException e) {
            for (int i = minDigits; i > 0; i--) {
                out.append((char) 65533);
            }
            return;
        }
        if (fraction == 0) {
            for (int i = minDigits; i > 0; i--) {
                out.append('0');
            }
            return;
        }
        long unitMillis = dateTimeField.getDurationField().getUnitMillis();
        // As many digits as the unit can be scaled by without overflow.
        int digits = this.maxDigits;
        long scalar;
        while (true) {
            scalar = 1L;
            for (int i = 0; i < digits; i++) {
                scalar *= 10L;
            }
            if ((unitMillis * scalar) / scalar == unitMillis) {
                break;
            }
            digits--;
        }
        String text = Long.toString(fraction * scalar / unitMillis);
        int length = text.length();
        // Leading zeros up to the scaled width.
        while (length < digits) {
            out.append('0');
            minDigits--;
            digits--;
        }
        // Trailing zeros past minDigits are dropped.
        while (minDigits < digits && length > 1 && text.charAt(length - 1) == '0') {
            digits--;
            length--;
        }
        out.append(text, 0, length);
    }

    @Override
    public int size() {
        return this.maxDigits;
    }

    /** Reads up to maxDigits digits and saves them as milliseconds within the field's unit. */
    @Override
    public int scan(MapOverlayPulse input, CharSequence text, int position) {
        DurationFieldSource chronology = (DurationFieldSource) input.map;
        ModifierToken dateTimeField = this.field.getField(chronology);
        KeywordToken unit = dateTimeField.getDurationField();
        int limit = Math.min(this.maxDigits, text.length() - position);
        long value = 0;
        long place = unit.getUnitMillis() * 10;
        int length = 0;
        while (length < limit) {
            char c = text.charAt(position + length);
            if (c < '0' || c > '9') {
                break;
            }
            length++;
            place /= 10;
            value += (c - '0') * place;
        }
        value /= 10;
        if (length == 0 || value > Integer.MAX_VALUE) {
            return ~position;
        }
        LocaleVersion saved = input.obtainSavedField();
        saved.version = new PreciseRangeDurationField(DateTimeFieldType.millisOfSecond(), DurationFieldType.millis().getField(chronology), unit);
        saved.rank = (int) value;
        saved.displayName = null;
        saved.locale = null;
        return position + length;
    }
}
