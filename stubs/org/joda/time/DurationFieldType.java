// Stand-in for org.joda.time.DurationFieldType (joda-time, left off the class path): the units of time
// (eras … millis), under the static names R8 gave them, which the code calls: finally_ = months and
// private_ = days (the date-time parser's default-year rule); the others in unit order.
package org.joda.time;

public final class DurationFieldType {
    public static final DurationFieldType abstract_ = new DurationFieldType("eras", 1);
    public static final DurationFieldType continue_ = new DurationFieldType("centuries", 2);
    public static final DurationFieldType default_ = new DurationFieldType("weekyears", 3);
    public static final DurationFieldType extends_ = new DurationFieldType("years", 4);
    public static final DurationFieldType finally_ = new DurationFieldType("months", 5);
    public static final DurationFieldType interface_ = new DurationFieldType("weeks", 6);
    public static final DurationFieldType private_ = new DurationFieldType("days", 7);
    public static final DurationFieldType package_ = new DurationFieldType("halfdays", 8);
    public static final DurationFieldType strictfp_ = new DurationFieldType("hours", 9);
    public static final DurationFieldType switch_ = new DurationFieldType("minutes", 10);
    public static final DurationFieldType throws_ = new DurationFieldType("seconds", 11);
    public static final DurationFieldType volatile_ = new DurationFieldType("millis", 12);

    private final String iName;
    // 1 (eras) to 12 (millis): longest unit first.
    public final int ordinal;

    private DurationFieldType(String name, int ordinal) {
        this.iName = name;
        this.ordinal = ordinal;
    }

    public static DurationFieldType eras() { return abstract_; }
    public static DurationFieldType centuries() { return continue_; }
    public static DurationFieldType weekyears() { return default_; }
    public static DurationFieldType years() { return extends_; }
    public static DurationFieldType months() { return finally_; }
    public static DurationFieldType weeks() { return interface_; }
    public static DurationFieldType days() { return private_; }
    public static DurationFieldType halfdays() { return package_; }
    public static DurationFieldType hours() { return strictfp_; }
    public static DurationFieldType minutes() { return switch_; }
    public static DurationFieldType seconds() { return throws_; }
    public static DurationFieldType millis() { return volatile_; }

    /**
     * getField(chronology) under the name R8 gave it: this unit of the app's chronology (unnamed.DurationFieldSource,
     * whose unit accessors carry the same R8 names as the types here).
     */
    public unnamed.KeywordToken for_(unnamed.DurationFieldSource chronology) {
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
