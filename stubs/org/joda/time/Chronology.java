// Stand-in for org.joda.time.Chronology (joda-time, left off the class path): the ISO calendar in one zone, as a
// DateTime gives it.
package org.joda.time;

public final class Chronology {
    private final DateTimeZone iZone;

    public Chronology(DateTimeZone zone) {
        this.iZone = zone != null ? zone : DateTimeZone.UTC;
    }

    public DateTimeZone getZone() {
        return iZone;
    }

    public DateTimeField year() {
        return new DateTimeField(DateTimeFieldType.year(), iZone);
    }

    public DateTimeField weekyear() {
        return new DateTimeField(DateTimeFieldType.weekyear(), iZone);
    }
}
