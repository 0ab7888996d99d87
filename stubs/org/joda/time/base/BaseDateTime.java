// Stand-in for org.joda.time.base.BaseDateTime (joda-time, left off the class path): an instant in milliseconds
// from the epoch together with the zone it is shown in. strictfp_ is the name R8 gave getChronology as
// IllegalInstantException reads it (the Chronology stand-in); the app's formatter reads
// getChronology as its renamed chronology, unnamed.DurationFieldSource (the ISO one in the zone unless given).
package org.joda.time.base;

import org.joda.time.DateTimeZone;

public abstract class BaseDateTime {
    private final long iMillis;
    private final DateTimeZone iZone;
    private final unnamed.DurationFieldSource iChronology;

    protected BaseDateTime(long instant, DateTimeZone zone) {
        this.iMillis = instant;
        this.iZone = zone != null ? zone : DateTimeZone.getDefault();
        this.iChronology = null;
    }

    /** In chronology (null: the ISO one in the default zone), shown in its zone. */
    protected BaseDateTime(long instant, unnamed.DurationFieldSource chronology) {
        if (chronology == null) {
            chronology = org.joda.time.chrono.ISOChronology.getInstance();
        }
        DateTimeZone zone = chronology.getZone();
        this.iMillis = instant;
        this.iZone = zone != null ? zone : DateTimeZone.UTC;
        this.iChronology = chronology;
    }

    public long getMillis() {
        return iMillis;
    }

    public DateTimeZone getZone() {
        return iZone;
    }

    public unnamed.DurationFieldSource getChronology() {
        return iChronology != null ? iChronology : org.joda.time.chrono.ISOChronology.getInstance(iZone);
    }

    public final org.joda.time.Chronology strictfp_() {
        return new org.joda.time.Chronology(iZone);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        BaseDateTime that = (BaseDateTime) other;
        return iMillis == that.iMillis && iZone.equals(that.iZone);
    }

    @Override
    public int hashCode() {
        return (int) (iMillis ^ (iMillis >>> 32)) + iZone.hashCode();
    }

    /** ISO 8601 with the zone's offset, for example 2024-05-01T12:30:00.000+02:00. */
    @Override
    public String toString() {
        int offset = iZone.getOffset(iMillis);
        java.time.OffsetDateTime time = java.time.Instant.ofEpochMilli(iMillis)
                .atOffset(java.time.ZoneOffset.ofTotalSeconds(offset / 1000));
        String text = time.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", java.util.Locale.ROOT));
        return text + (offset == 0 ? "Z" : time.getOffset().getId());
    }
}
