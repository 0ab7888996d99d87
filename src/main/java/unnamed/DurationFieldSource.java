/*
 * Supplies Joda-Time duration fields and modifier-token fields. Every field getter is abstract,
 * and each duration getter defaults to Joda's unsupported duration field for one fixed unit, so a
 * subclass overrides only the durations whose units it supports. The base has no time zone:
 * getZone gives null and both zone methods hand back the same instance, so zone changes are
 * ignored unless overridden.
 */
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
     * Unit years here; the pairing of getter and unit is fixed per method, e.g. privateDuration
     * gives days and volatileDuration millis, so check the type in each body before relying on a
     * name.
     */
    public KeywordToken extendsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.years());
    }

    public KeywordToken privateDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.days());
    }

    public KeywordToken switchDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.minutes());
    }

    /**
     * Callers must handle a null zone unless a subclass overrides this.
     */
    public DateTimeZone getZone() {
        return null;
    }

    public KeywordToken packageDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.halfdays());
    }

    public KeywordToken finallyDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.months());
    }

    public KeywordToken throwsDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.seconds());
    }

    public KeywordToken continueDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.centuries());
    }

    public KeywordToken defaultDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.weekyears());
    }

    public KeywordToken interfaceDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.weeks());
    }

    public KeywordToken volatileDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.millis());
    }

    public DurationFieldSource withDefaultZone() {
        return this;
    }

    public KeywordToken abstractDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.eras());
    }

    public KeywordToken strictfpDuration() {
        return UnsupportedDurationField.getInstance(DurationFieldType.hours());
    }

    /**
     * The zone argument is ignored and the same object comes back.
     */
    public DurationFieldSource withZone(DateTimeZone zone) {
        return this;
    }

    /**
     * Every field getter is abstract, so a concrete subclass must provide all twenty-three.
     */
    public abstract ModifierToken abstractField();

    public abstract ModifierToken caseField();

    public abstract ModifierToken catchField();

    public abstract ModifierToken defaultField();

    public abstract ModifierToken elseField();

    public abstract ModifierToken finalField();

    public abstract ModifierToken finallyField();

    public abstract ModifierToken gotoField();

    public abstract ModifierToken implementsField();

    public abstract ModifierToken instanceofField();

    public abstract ModifierToken newField();

    public abstract ModifierToken packageField();

    public abstract ModifierToken publicField();

    public abstract ModifierToken returnField();

    public abstract ModifierToken staticField();

    public abstract ModifierToken strictfpField();

    public abstract ModifierToken switchField();

    public abstract ModifierToken synchronizedField();

    public abstract ModifierToken thisField();

    public abstract ModifierToken throwField();

    public abstract ModifierToken tryField();

    public abstract ModifierToken volatileField();

    public abstract ModifierToken whileField();

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public DurationFieldSource(int i) {}
}
