// Stand-in for org.joda.time.DateTime (joda-time, left off the class path): an immutable instant shown in a zone.
package org.joda.time;

import org.joda.time.base.BaseDateTime;

public final class DateTime extends BaseDateTime {
    /** Now, in the default zone. */
    public DateTime() {
        super(System.currentTimeMillis(), DateTimeZone.getDefault());
    }

    public DateTime(long instant) {
        super(instant, DateTimeZone.getDefault());
    }

    public DateTime(long instant, DateTimeZone zone) {
        super(instant, zone);
    }

    /** The instant in chronology, shown in its zone. */
    public DateTime(long instant, unnamed.DurationFieldSource chronology) {
        super(instant, chronology);
    }

    public DateTime withZone(DateTimeZone zone) {
        return zone == getZone() ? this : new DateTime(getMillis(), zone);
    }

    public Instant toInstant() {
        return new Instant(getMillis());
    }
}
