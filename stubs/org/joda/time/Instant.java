// Stand-in for org.joda.time.Instant (joda-time, left off the class path): an instant on the UTC time line.
package org.joda.time;

public final class Instant implements Comparable<Instant> {
    private final long iMillis;

    /** Now. */
    public Instant() {
        this(System.currentTimeMillis());
    }

    public Instant(long instant) {
        this.iMillis = instant;
    }

    public long getMillis() {
        return iMillis;
    }

    public DateTimeZone getZone() {
        return DateTimeZone.UTC;
    }

    @Override
    public int compareTo(Instant other) {
        return Long.compare(iMillis, other.iMillis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Instant && ((Instant) other).iMillis == iMillis;
    }

    @Override
    public int hashCode() {
        return (int) (iMillis ^ (iMillis >>> 32));
    }

    /** ISO 8601 in UTC, for example 2024-05-01T10:30:00.000Z. */
    @Override
    public String toString() {
        return new DateTime(iMillis, DateTimeZone.UTC).toString();
    }
}
