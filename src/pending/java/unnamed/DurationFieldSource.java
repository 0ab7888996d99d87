package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.field.UnsupportedDurationField;

/**
 * Source of date-time and duration fields; duration fields not overridden by a subclass
 * are reported as unsupported.
 */
public abstract class DurationFieldSource {
    public DurationFieldSource() {}

    /**
     * UnsupportedDurationField.getInstance hands back one cached instance per field type, so
     * repeated calls return the same object.
     */
    public j52 extendsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.extends_);
    }

    public j52 privateDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.private_);
    }

    public j52 switchDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.switch_);
    }

    /**
     * The default zone is null; callers must cope with a null zone unless a subclass overrides
     * this.
     */
    public DateTimeZone getZone() {
        return null;
    }

    public j52 packageDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.package_);
    }

    public j52 finallyDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.finally_);
    }

    public j52 throwsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.throws_);
    }

    public j52 continueDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.continue_);
    }

    public j52 defaultDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.default_);
    }

    public j52 interfaceDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.interface_);
    }

    public j52 volatileDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.volatile_);
    }

    /**
     * Returns this unchanged. Only a subclass can make the zone matter.
     */
    public DurationFieldSource withDefaultZone() {
        return this;
    }

    public j52 abstractDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.abstract_);
    }

    public j52 strictfpDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.strictfp_);
    }

    /**
     * The zone argument is ignored here and not checked for null.
     */
    public DurationFieldSource withZone(DateTimeZone zone) {
        return this;
    }

    /**
     * The field accessors have no default, so every concrete subclass must supply all of them.
     */
    public abstract CalendarField abstractField();

    public abstract CalendarField caseField();

    public abstract CalendarField catchField();

    public abstract CalendarField defaultField();

    public abstract CalendarField elseField();

    public abstract CalendarField finalField();

    public abstract CalendarField finallyField();

    public abstract CalendarField gotoField();

    public abstract CalendarField implementsField();

    public abstract CalendarField instanceofField();

    public abstract CalendarField newField();

    public abstract CalendarField packageField();

    public abstract CalendarField publicField();

    public abstract CalendarField returnField();

    public abstract CalendarField staticField();

    public abstract CalendarField strictfpField();

    public abstract CalendarField switchField();

    public abstract CalendarField synchronizedField();

    public abstract CalendarField thisField();

    public abstract CalendarField throwField();

    public abstract CalendarField tryField();

    public abstract CalendarField volatileField();

    public abstract CalendarField whileField();

    /**
     * The int argument is ignored; this builds the same state as the no-argument constructor.
     */
    public DurationFieldSource(int i) {}
}
