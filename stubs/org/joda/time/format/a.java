// Stand-in for org.joda.time.format.DateTimeFormat under the name R8 gave it (org.joda.time.format.a; joda-time is
// left off the class path). The code calls localDateTimeFormatter(): the formatter of the pattern
// yyyy-MM-dd'T'HH:mm:ss.SSS (forPattern with the pattern inlined by R8), and print(instant), which shows the
// instant's fields in UTC (for a local instant, its local time).
package org.joda.time.format;

import java.util.Locale;

import org.joda.time.Instant;

public final class a {
    private static final a LOCAL_DATE_TIME = new a("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private final java.time.format.DateTimeFormatter formatter;

    private a(String pattern) {
        this.formatter = java.time.format.DateTimeFormatter.ofPattern(pattern, Locale.ROOT).withZone(java.time.ZoneOffset.UTC);
    }

    /** forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"). */
    public static a localDateTimeFormatter() {
        return LOCAL_DATE_TIME;
    }

    /** print(instant). */
    public String print(Instant instant) {
        return formatter.format(java.time.Instant.ofEpochMilli(instant.getMillis()));
    }
}
