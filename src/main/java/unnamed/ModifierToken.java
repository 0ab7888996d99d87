package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

/**
 * One calendar field of a chronology (year, monthOfYear, hourOfDay...), read from and written to
 * an instant in milliseconds.
 */
public abstract class ModifierToken {

    public abstract DateTimeFieldType getFieldType();

    public abstract boolean isSupported();

    public abstract boolean isLenient();

    public abstract int get(long instant);

    public abstract String getAsText(long instant, Locale locale);

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract String getAsText(int value, Locale locale);

    public abstract String getAsShortText(int value, Locale locale);

    public abstract long add(int value, long instant);

    public abstract long addWrapField(int value, long instant);

    /** Sets the field to value and returns the changed instant. */
    public abstract long set(int value, long instant);

    /** Sets the field from its text (a month or weekday name, or a number). */
    public abstract long set(long instant, String text, Locale locale);

    public abstract KeywordToken getDurationField();

    public abstract KeywordToken getRangeDurationField();

    public abstract KeywordToken getLeapDurationField();

    public abstract boolean isLeap(long instant);

    public abstract int getMinimumValue();

    public abstract int getMaximumValue();

    public abstract int getMaximumTextLength(Locale locale);

    public abstract long roundFloor(long instant);

    public abstract long roundCeiling(long instant);

    public abstract long remainder(long instant);

    /** To the nearer of floor and ceiling; halfway goes to the floor. */
    public long roundHalfFloor(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        return instant - floor <= ceiling - instant ? floor : ceiling;
    }

    /** To the nearer of floor and ceiling; halfway goes to the ceiling. */
    public long roundHalfCeiling(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        return ceiling - instant <= instant - floor ? ceiling : floor;
    }

    /** To the nearer of floor and ceiling; halfway goes to the one with an even value. */
    public long roundHalfEven(long instant) {
        long floor = roundFloor(instant);
        long ceiling = roundCeiling(instant);
        long toFloor = instant - floor;
        long toCeiling = ceiling - instant;
        if (toFloor < toCeiling) {
            return floor;
        }
        if (toCeiling < toFloor) {
            return ceiling;
        }
        return (get(ceiling) & 1) == 0 ? ceiling : floor;
    }
}

