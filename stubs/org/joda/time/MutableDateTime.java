// Stand-in for org.joda.time.MutableDateTime (joda-time, left off the class path: the code gives it the app's renamed
// chronology, unnamed.DurationFieldSource).
// A changeable instant in a chronology.
package org.joda.time;

import unnamed.DurationFieldSource;
import unnamed.ModifierToken;

public final class MutableDateTime {
    private long iMillis;
    private final DurationFieldSource iChronology;

    public MutableDateTime(long instant, DurationFieldSource chronology) {
        this.iMillis = instant;
        this.iChronology = chronology;
    }

    public long getMillis() {
        return iMillis;
    }

    public void setMillis(long instant) {
        this.iMillis = instant;
    }

    public DurationFieldSource getChronology() {
        return iChronology;
    }

    /** One field of a MutableDateTime: setting it changes the date-time. */
    public static final class Property {
        private final MutableDateTime iInstant;
        private final ModifierToken iField;

        public Property(MutableDateTime instant, ModifierToken field) {
            this.iInstant = instant;
            this.iField = field;
        }

        public ModifierToken getField() {
            return iField;
        }

        public long getMillis() {
            return iInstant.getMillis();
        }

        public MutableDateTime set(int value) {
            iInstant.setMillis(iField.set(value, iInstant.getMillis()));
            return iInstant;
        }
    }
}
