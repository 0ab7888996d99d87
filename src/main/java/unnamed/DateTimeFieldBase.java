package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

/**
 * Base of the date-time fields: values are numbers, text is the number itself, and adding moves
 * the instant by the field's unit. Subclasses give get, set, the bounds, the units and roundFloor.
 */
public abstract class DateTimeFieldBase extends ModifierToken {
    public final DateTimeFieldType type;

    public DateTimeFieldBase(DateTimeFieldType type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.type = type;
    }

    @Override
    public final DateTimeFieldType getFieldType() {
        return this.type;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /** Strict: a value out of bounds is refused rather than rolled into the larger fields. */
    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return getAsText(get(instant), locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return getAsShortText(get(instant), locale);
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return Integer.toString(value);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return getAsText(value, locale);
    }

    @Override
    public long add(int value, long instant) {
        return getDurationField().add(value, instant);
    }

    /** Adds value, wrapping around within the field's bounds; the larger fields stay as they are. */
    @Override
    public long addWrapField(int value, long instant) {
        int min = getMinimumValue();
        int size = getMaximumValue() - min + 1;
        return set(min + Math.floorMod(get(instant) - min + value, size), instant);
    }

    /** The text is read as a number; a text the field cannot take throws IllegalFieldValueException. */
    @Override
    public long set(long instant, String text, Locale locale) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new org.joda.time.IllegalFieldValueException(this.type, text);
        }
        return set(value, instant);
    }

    @Override
    public KeywordToken getLeapDurationField() {
        return null;
    }

    @Override
    public boolean isLeap(long instant) {
        return false;
    }

    /** The largest value set may take at instant for value; by default the field's maximum. */
    public int getMaximumValue(long instant, int value) {
        return getMaximumValue();
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        int max = getMaximumValue();
        int digits = Integer.toString(max).length();
        int min = getMinimumValue();
        return min < 0 ? Math.max(digits, Integer.toString(min).length()) : digits;
    }

    @Override
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        return floor == instant ? instant : add(1, floor);
    }

    @Override
    public long remainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public String toString() {
        return "DateTimeField[" + this.type.getName() + ']';
    }
}
