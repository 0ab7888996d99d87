// Stand-in for org.joda.time.DurationFieldType (joda-time, left off the class path): the units of time
// (eras … millis).
package org.joda.time;

public final class DurationFieldType {
    private static final DurationFieldType ERAS_TYPE = new DurationFieldType("eras", 1);
    private static final DurationFieldType CENTURIES_TYPE = new DurationFieldType("centuries", 2);
    private static final DurationFieldType WEEKYEARS_TYPE = new DurationFieldType("weekyears", 3);
    private static final DurationFieldType YEARS_TYPE = new DurationFieldType("years", 4);
    private static final DurationFieldType MONTHS_TYPE = new DurationFieldType("months", 5);
    private static final DurationFieldType WEEKS_TYPE = new DurationFieldType("weeks", 6);
    private static final DurationFieldType DAYS_TYPE = new DurationFieldType("days", 7);
    private static final DurationFieldType HALFDAYS_TYPE = new DurationFieldType("halfdays", 8);
    private static final DurationFieldType HOURS_TYPE = new DurationFieldType("hours", 9);
    private static final DurationFieldType MINUTES_TYPE = new DurationFieldType("minutes", 10);
    private static final DurationFieldType SECONDS_TYPE = new DurationFieldType("seconds", 11);
    private static final DurationFieldType MILLIS_TYPE = new DurationFieldType("millis", 12);

    private final String iName;
    // 1 (eras) to 12 (millis): longest unit first.
    public final int ordinal;

    private DurationFieldType(String name, int ordinal) {
        this.iName = name;
        this.ordinal = ordinal;
    }

    public static DurationFieldType eras() { return ERAS_TYPE; }
    public static DurationFieldType centuries() { return CENTURIES_TYPE; }
    public static DurationFieldType weekyears() { return WEEKYEARS_TYPE; }
    public static DurationFieldType years() { return YEARS_TYPE; }
    public static DurationFieldType months() { return MONTHS_TYPE; }
    public static DurationFieldType weeks() { return WEEKS_TYPE; }
    public static DurationFieldType days() { return DAYS_TYPE; }
    public static DurationFieldType halfdays() { return HALFDAYS_TYPE; }
    public static DurationFieldType hours() { return HOURS_TYPE; }
    public static DurationFieldType minutes() { return MINUTES_TYPE; }
    public static DurationFieldType seconds() { return SECONDS_TYPE; }
    public static DurationFieldType millis() { return MILLIS_TYPE; }

    /**
     * This unit of the app's chronology (unnamed.DurationFieldSource,
     * whose unit accessors carry the names R8 gave these units, in the same order: abstractDuration() for eras …
     * volatileDuration() for millis).
     */
    public unnamed.KeywordToken getField(unnamed.DurationFieldSource chronology) {
        switch (ordinal) {
            case 1: return chronology.abstractDuration();
            case 2: return chronology.continueDuration();
            case 3: return chronology.defaultDuration();
            case 4: return chronology.extendsDuration();
            case 5: return chronology.finallyDuration();
            case 6: return chronology.interfaceDuration();
            case 7: return chronology.privateDuration();
            case 8: return chronology.packageDuration();
            case 9: return chronology.strictfpDuration();
            case 10: return chronology.switchDuration();
            case 11: return chronology.throwsDuration();
            case 12: return chronology.volatileDuration();
            default: throw new InternalError();
        }
    }

    public String getName() {
        return iName;
    }

    @Override
    public String toString() {
        return iName;
    }
}
