// Stand-in for org.joda.time.DateTimeField (joda-time, left off the class path): one calendar field of the ISO
// chronology read from an instant shown in a zone.
package org.joda.time;

public final class DateTimeField {
    private final DateTimeFieldType iType;
    private final DateTimeZone iZone;

    DateTimeField(DateTimeFieldType type, DateTimeZone zone) {
        this.iType = type;
        this.iZone = zone;
    }

    public DateTimeFieldType getType() {
        return iType;
    }

    /** The field's value at instant (milliseconds from the epoch) in the field's zone. */
    public int get(long instant) {
        return iType.getValueOf(instant, iZone);
    }
}
