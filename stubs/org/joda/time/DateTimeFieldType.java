// Stand-in for org.joda.time.DateTimeFieldType (joda-time, left off the class path): the calendar fields
// (era … millisOfSecond) with their unit and the unit of their range.
package org.joda.time;

public final class DateTimeFieldType {
    private static final DateTimeFieldType ERA_TYPE = new DateTimeFieldType("era", 1, DurationFieldType.eras(), null);
    private static final DateTimeFieldType YEAR_OF_ERA_TYPE = new DateTimeFieldType("yearOfEra", 2, DurationFieldType.years(), DurationFieldType.eras());
    private static final DateTimeFieldType CENTURY_OF_ERA_TYPE = new DateTimeFieldType("centuryOfEra", 3, DurationFieldType.centuries(), DurationFieldType.eras());
    private static final DateTimeFieldType YEAR_OF_CENTURY_TYPE = new DateTimeFieldType("yearOfCentury", 4, DurationFieldType.years(), DurationFieldType.centuries());
    private static final DateTimeFieldType YEAR_TYPE = new DateTimeFieldType("year", 5, DurationFieldType.years(), null);
    private static final DateTimeFieldType DAY_OF_YEAR_TYPE = new DateTimeFieldType("dayOfYear", 6, DurationFieldType.days(), DurationFieldType.years());
    private static final DateTimeFieldType MONTH_OF_YEAR_TYPE = new DateTimeFieldType("monthOfYear", 7, DurationFieldType.months(), DurationFieldType.years());
    private static final DateTimeFieldType DAY_OF_MONTH_TYPE = new DateTimeFieldType("dayOfMonth", 8, DurationFieldType.days(), DurationFieldType.months());
    private static final DateTimeFieldType WEEKYEAR_OF_CENTURY_TYPE = new DateTimeFieldType("weekyearOfCentury", 9, DurationFieldType.weekyears(), DurationFieldType.centuries());
    private static final DateTimeFieldType WEEKYEAR_TYPE = new DateTimeFieldType("weekyear", 10, DurationFieldType.weekyears(), null);
    private static final DateTimeFieldType WEEK_OF_WEEKYEAR_TYPE = new DateTimeFieldType("weekOfWeekyear", 11, DurationFieldType.weeks(), DurationFieldType.weekyears());
    private static final DateTimeFieldType DAY_OF_WEEK_TYPE = new DateTimeFieldType("dayOfWeek", 12, DurationFieldType.days(), DurationFieldType.weeks());
    private static final DateTimeFieldType HALFDAY_OF_DAY_TYPE = new DateTimeFieldType("halfdayOfDay", 13, DurationFieldType.halfdays(), DurationFieldType.days());
    private static final DateTimeFieldType HOUR_OF_HALFDAY_TYPE = new DateTimeFieldType("hourOfHalfday", 14, DurationFieldType.hours(), DurationFieldType.halfdays());
    private static final DateTimeFieldType CLOCKHOUR_OF_HALFDAY_TYPE = new DateTimeFieldType("clockhourOfHalfday", 15, DurationFieldType.hours(), DurationFieldType.halfdays());
    private static final DateTimeFieldType CLOCKHOUR_OF_DAY_TYPE = new DateTimeFieldType("clockhourOfDay", 16, DurationFieldType.hours(), DurationFieldType.days());
    private static final DateTimeFieldType HOUR_OF_DAY_TYPE = new DateTimeFieldType("hourOfDay", 17, DurationFieldType.hours(), DurationFieldType.days());
    private static final DateTimeFieldType MINUTE_OF_DAY_TYPE = new DateTimeFieldType("minuteOfDay", 18, DurationFieldType.minutes(), DurationFieldType.days());
    private static final DateTimeFieldType MINUTE_OF_HOUR_TYPE = new DateTimeFieldType("minuteOfHour", 19, DurationFieldType.minutes(), DurationFieldType.hours());
    private static final DateTimeFieldType SECOND_OF_DAY_TYPE = new DateTimeFieldType("secondOfDay", 20, DurationFieldType.seconds(), DurationFieldType.days());
    private static final DateTimeFieldType SECOND_OF_MINUTE_TYPE = new DateTimeFieldType("secondOfMinute", 21, DurationFieldType.seconds(), DurationFieldType.minutes());
    private static final DateTimeFieldType MILLIS_OF_DAY_TYPE = new DateTimeFieldType("millisOfDay", 22, DurationFieldType.millis(), DurationFieldType.days());
    private static final DateTimeFieldType MILLIS_OF_SECOND_TYPE = new DateTimeFieldType("millisOfSecond", 23, DurationFieldType.millis(), DurationFieldType.seconds());

    private final String iName;
    // 1 (era) to 23 (millisOfSecond), in the order of the list above.
    public final int ordinal;
    private final DurationFieldType iUnitType;
    private final DurationFieldType iRangeType;

    private DateTimeFieldType(String name, int ordinal, DurationFieldType unitType, DurationFieldType rangeType) {
        this.iName = name;
        this.ordinal = ordinal;
        this.iUnitType = unitType;
        this.iRangeType = rangeType;
    }

    public static DateTimeFieldType era() { return ERA_TYPE; }
    public static DateTimeFieldType yearOfEra() { return YEAR_OF_ERA_TYPE; }
    public static DateTimeFieldType centuryOfEra() { return CENTURY_OF_ERA_TYPE; }
    public static DateTimeFieldType yearOfCentury() { return YEAR_OF_CENTURY_TYPE; }
    public static DateTimeFieldType year() { return YEAR_TYPE; }
    public static DateTimeFieldType dayOfYear() { return DAY_OF_YEAR_TYPE; }
    public static DateTimeFieldType monthOfYear() { return MONTH_OF_YEAR_TYPE; }
    public static DateTimeFieldType dayOfMonth() { return DAY_OF_MONTH_TYPE; }
    public static DateTimeFieldType weekyearOfCentury() { return WEEKYEAR_OF_CENTURY_TYPE; }
    public static DateTimeFieldType weekyear() { return WEEKYEAR_TYPE; }
    public static DateTimeFieldType weekOfWeekyear() { return WEEK_OF_WEEKYEAR_TYPE; }
    public static DateTimeFieldType dayOfWeek() { return DAY_OF_WEEK_TYPE; }
    public static DateTimeFieldType halfdayOfDay() { return HALFDAY_OF_DAY_TYPE; }
    public static DateTimeFieldType hourOfHalfday() { return HOUR_OF_HALFDAY_TYPE; }
    public static DateTimeFieldType clockhourOfHalfday() { return CLOCKHOUR_OF_HALFDAY_TYPE; }
    public static DateTimeFieldType clockhourOfDay() { return CLOCKHOUR_OF_DAY_TYPE; }
    public static DateTimeFieldType hourOfDay() { return HOUR_OF_DAY_TYPE; }
    public static DateTimeFieldType minuteOfDay() { return MINUTE_OF_DAY_TYPE; }
    public static DateTimeFieldType minuteOfHour() { return MINUTE_OF_HOUR_TYPE; }
    public static DateTimeFieldType secondOfDay() { return SECOND_OF_DAY_TYPE; }
    public static DateTimeFieldType secondOfMinute() { return SECOND_OF_MINUTE_TYPE; }
    public static DateTimeFieldType millisOfDay() { return MILLIS_OF_DAY_TYPE; }
    public static DateTimeFieldType millisOfSecond() { return MILLIS_OF_SECOND_TYPE; }

    public String getName() {
        return iName;
    }

    /** The unit the field counts in. */
    public DurationFieldType getDurationType() {
        return iUnitType;
    }

    /** The unit the field's values repeat in (null for era, year and weekyear, which do not repeat). */
    public DurationFieldType getRangeDurationType() {
        return iRangeType;
    }

    /**
     * This field of the app's chronology (unnamed.DurationFieldSource,
     * whose accessors carry R8's names). implementsField = year and strictfpField = weekyear are known (R8 gave
     * Chronology's year() and weekyear() the same names, implements_ and strictfp_); the others are
     * matched in order and are a guess.
     */
    public unnamed.ModifierToken getField(unnamed.DurationFieldSource chronology) {
        switch (ordinal) {
            case 1: return chronology.abstractField();
            case 2: return chronology.caseField();
            case 3: return chronology.catchField();
            case 4: return chronology.defaultField();
            case 5: return chronology.implementsField();
            case 6: return chronology.elseField();
            case 7: return chronology.finalField();
            case 8: return chronology.finallyField();
            case 9: return chronology.gotoField();
            case 10: return chronology.strictfpField();
            case 11: return chronology.instanceofField();
            case 12: return chronology.newField();
            case 13: return chronology.packageField();
            case 14: return chronology.publicField();
            case 15: return chronology.returnField();
            case 16: return chronology.staticField();
            case 17: return chronology.switchField();
            case 18: return chronology.synchronizedField();
            case 19: return chronology.thisField();
            case 20: return chronology.throwField();
            case 21: return chronology.tryField();
            case 22: return chronology.volatileField();
            case 23: return chronology.whileField();
            default: throw new InternalError();
        }
    }

    /** The field's value at instant (milliseconds from the epoch) on the ISO calendar, shown in zone. */
    public int getValueOf(long instant, DateTimeZone zone) {
        java.time.ZonedDateTime time = localTime(instant, zone);
        switch (ordinal) {
            case 1: return time.get(java.time.temporal.ChronoField.ERA);
            case 2: return time.get(java.time.temporal.ChronoField.YEAR_OF_ERA);
            case 3: return time.get(java.time.temporal.ChronoField.YEAR_OF_ERA) / 100;
            case 4: return time.get(java.time.temporal.ChronoField.YEAR_OF_ERA) % 100;
            case 5: return time.getYear();
            case 6: return time.getDayOfYear();
            case 7: return time.getMonthValue();
            case 8: return time.getDayOfMonth();
            case 9: return Math.floorMod(time.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR), 100);
            case 10: return time.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR);
            case 11: return time.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case 12: return time.getDayOfWeek().getValue();
            case 13: return time.get(java.time.temporal.ChronoField.AMPM_OF_DAY);
            case 14: return time.get(java.time.temporal.ChronoField.HOUR_OF_AMPM);
            case 15: return time.get(java.time.temporal.ChronoField.CLOCK_HOUR_OF_AMPM);
            case 16: return time.get(java.time.temporal.ChronoField.CLOCK_HOUR_OF_DAY);
            case 17: return time.getHour();
            case 18: return time.get(java.time.temporal.ChronoField.MINUTE_OF_DAY);
            case 19: return time.getMinute();
            case 20: return time.get(java.time.temporal.ChronoField.SECOND_OF_DAY);
            case 21: return time.getSecond();
            case 22: return time.get(java.time.temporal.ChronoField.MILLI_OF_DAY);
            default: return time.get(java.time.temporal.ChronoField.MILLI_OF_SECOND);
        }
    }

    /** The field's value as text (month, weekday, era and half-day names; other fields as numbers). */
    public String getAsText(long instant, DateTimeZone zone, boolean shortText, java.util.Locale locale) {
        java.time.format.TextStyle style = shortText ? java.time.format.TextStyle.SHORT : java.time.format.TextStyle.FULL;
        java.time.ZonedDateTime time = localTime(instant, zone);
        switch (ordinal) {
            case 1: return java.time.chrono.IsoEra.of(time.get(java.time.temporal.ChronoField.ERA)).getDisplayName(style, locale);
            case 7: return time.getMonth().getDisplayName(style, locale);
            case 12: return time.getDayOfWeek().getDisplayName(style, locale);
            case 13: return java.time.format.DateTimeFormatter.ofPattern("a", locale).format(time);
            default: return Integer.toString(getValueOf(instant, zone));
        }
    }

    private static java.time.ZonedDateTime localTime(long instant, DateTimeZone zone) {
        int offset = (zone != null ? zone : DateTimeZone.UTC).getOffset(instant);
        return java.time.Instant.ofEpochMilli(instant).atZone(java.time.ZoneOffset.ofTotalSeconds(offset / 1000));
    }

    @Override
    public String toString() {
        return iName;
    }
}
