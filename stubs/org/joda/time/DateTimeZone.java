// Stand-in for org.joda.time.DateTimeZone (joda-time, left off the class path): a time zone, worked out over
// java.util.TimeZone (the JDK's zone rules).
package org.joda.time;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public abstract class DateTimeZone {
    public static final DateTimeZone UTC = new JdkZone("UTC", TimeZone.getTimeZone("UTC"), true);

    private static final ConcurrentHashMap<String, DateTimeZone> ZONES = new ConcurrentHashMap<>();
    private static volatile DateTimeZone defaultZone;

    private final String iID;

    protected DateTimeZone(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.iID = id;
    }

    /** The zone with the given id (a region such as "Europe/Paris", "UTC", or a fixed offset "+02:00"); null means the default zone. */
    public static DateTimeZone forID(String id) {
        if (id == null) {
            return getDefault();
        }
        if (id.equals("UTC") || id.equals("Z") || id.equals("GMT") || id.equals("+00:00") || id.equals("-00:00")) {
            return UTC;
        }
        DateTimeZone cached = ZONES.get(id);
        if (cached != null) {
            return cached;
        }
        DateTimeZone zone;
        if (id.startsWith("+") || id.startsWith("-")) {
            zone = forOffsetMillis(parseOffset(id));
        } else {
            TimeZone tz = TimeZone.getTimeZone(id);
            // The JDK answers GMT for ids it does not know.
            if (!tz.getID().equals(id)) {
                throw new IllegalArgumentException("The datetime zone id '" + id + "' is not recognised");
            }
            zone = new JdkZone(id, tz, false);
        }
        DateTimeZone previous = ZONES.putIfAbsent(id, zone);
        return previous != null ? previous : zone;
    }

    private static int parseOffset(String text) {
        String digits = text.substring(1).replace(":", "");
        try {
            if (digits.isEmpty() || digits.length() > 6) {
                throw new NumberFormatException();
            }
            int hours = Integer.parseInt(digits.substring(0, Math.min(2, digits.length())));
            int minutes = digits.length() >= 4 ? Integer.parseInt(digits.substring(2, 4)) : 0;
            int seconds = digits.length() >= 6 ? Integer.parseInt(digits.substring(4, 6)) : 0;
            if (hours > 23 || minutes > 59 || seconds > 59) {
                throw new NumberFormatException();
            }
            int millis = ((hours * 60 + minutes) * 60 + seconds) * 1000;
            return text.charAt(0) == '-' ? -millis : millis;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid format: \"" + text + "\"");
        }
    }

    /** A zone with a fixed offset from UTC. */
    public static DateTimeZone forOffsetMillis(int millisOffset) {
        if (millisOffset == 0) {
            return UTC;
        }
        if (millisOffset < -86399999 || millisOffset > 86399999) {
            throw new IllegalArgumentException("Millis out of range: " + millisOffset);
        }
        return new JdkZone(printOffset(millisOffset), new java.util.SimpleTimeZone(millisOffset, printOffset(millisOffset)), true);
    }

    public static DateTimeZone forOffsetHoursMinutes(int hours, int minutes) {
        int total = hours * 60 + (hours < 0 ? -Math.abs(minutes) : Math.abs(minutes));
        return forOffsetMillis(total * 60000);
    }

    private static String printOffset(int offset) {
        StringBuilder buf = new StringBuilder();
        buf.append(offset >= 0 ? '+' : '-');
        int abs = Math.abs(offset);
        int hours = abs / 3600000;
        int minutes = abs / 60000 % 60;
        int seconds = abs / 1000 % 60;
        int millis = abs % 1000;
        buf.append(String.format(Locale.ROOT, "%02d:%02d", hours, minutes));
        if (seconds != 0 || millis != 0) {
            buf.append(String.format(Locale.ROOT, ":%02d", seconds));
            if (millis != 0) {
                buf.append(String.format(Locale.ROOT, ".%03d", millis));
            }
        }
        return buf.toString();
    }

    public static DateTimeZone forTimeZone(TimeZone zone) {
        if (zone == null) {
            return getDefault();
        }
        return forID(zone.getID());
    }

    /** The JVM's default zone (user.timezone), or UTC when it is not recognised; setDefault replaces it. */
    public static DateTimeZone getDefault() {
        DateTimeZone zone = defaultZone;
        if (zone == null) {
            try {
                zone = forID(TimeZone.getDefault().getID());
            } catch (IllegalArgumentException e) {
                zone = UTC;
            }
            defaultZone = zone;
        }
        return zone;
    }

    public static void setDefault(DateTimeZone zone) {
        if (zone == null) {
            throw new IllegalArgumentException("The datetime zone must not be null");
        }
        defaultZone = zone;
    }

    public final String getID() {
        return iID;
    }

    /** The offset from UTC, in milliseconds, at the given instant. */
    public abstract int getOffset(long instant);

    /** The offset without daylight saving, at the given instant. */
    public abstract int getStandardOffset(long instant);

    public boolean isStandardOffset(long instant) {
        return getOffset(instant) == getStandardOffset(instant);
    }

    /** The key of the zone's name at the instant: its short English name there (EST, EDT, CET …). */
    public abstract String getNameKey(long instant);

    public abstract boolean isFixed();

    public String getName(long instant, Locale locale) {
        return getID();
    }

    public String getShortName(long instant, Locale locale) {
        return getID();
    }

    /** Local time for a UTC instant. */
    public long convertUTCToLocal(long instantUTC) {
        int offset = getOffset(instantUTC);
        long local = instantUTC + offset;
        // The sum overflowed when the signs of instant and offset agree but the result's does not.
        if ((instantUTC ^ local) < 0 && (instantUTC ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        return local;
    }

    /**
     * The offset to subtract from a local time to get UTC. Where a local time occurs twice (clocks set back),
     * the earlier instant's (larger) offset wins; in a gap (clocks set forward) the offset before the gap is
     * given, so that getOffset(local - result) differs from the result there.
     */
    public int getOffsetFromLocal(long instantLocal) {
        int first = getOffset(instantLocal);
        int second = getOffset(instantLocal - first);
        int best = Integer.MIN_VALUE;
        for (int candidate : new int[] {first, second, getOffset(instantLocal - second)}) {
            if (getOffset(instantLocal - candidate) == candidate && candidate > best) {
                best = candidate;
            }
        }
        if (best != Integer.MIN_VALUE) {
            // A larger offset a few hours back may still fit (the overlap after clocks were set back).
            int earlier = getOffset(instantLocal - Math.max(first, second) - 3 * 3600000L);
            if (earlier > best && getOffset(instantLocal - earlier) == earlier) {
                best = earlier;
            }
            return best;
        }
        // In a gap: the offset in force just before it.
        return Math.min(first, second);
    }

    /** UTC for a local time; strict rejects local times that fall in a gap. */
    public long convertLocalToUTC(long instantLocal, boolean strict) {
        int offset = getOffsetFromLocal(instantLocal);
        long instantUTC = instantLocal - offset;
        if (strict && getOffset(instantUTC) != offset) {
            // As IllegalInstantException (an IllegalArgumentException) says it.
            throw new IllegalArgumentException("Illegal instant due to time zone offset transition (daylight savings time 'gap'): "
                    + java.time.Instant.ofEpochMilli(instantLocal).toString().replace("Z", "") + " (" + getID() + ")");
        }
        return instantUTC;
    }

    /** UTC for a local time, keeping the offset of originalInstantUTC when it still fits (as a field change does). */
    public long convertLocalToUTC(long instantLocal, boolean strict, long originalInstantUTC) {
        int offsetOriginal = getOffset(originalInstantUTC);
        long instantUTC = instantLocal - offsetOriginal;
        if (getOffset(instantUTC) == offsetOriginal) {
            return instantUTC;
        }
        return convertLocalToUTC(instantLocal, strict);
    }

    public TimeZone toTimeZone() {
        return TimeZone.getTimeZone(iID);
    }

    @Override
    public abstract boolean equals(Object object);

    @Override
    public int hashCode() {
        return 57 + getID().hashCode();
    }

    @Override
    public String toString() {
        return getID();
    }

    /** A zone whose rules are the JDK's. */
    private static final class JdkZone extends DateTimeZone {
        private final TimeZone zone;
        private final boolean fixed;

        JdkZone(String id, TimeZone zone, boolean fixed) {
            super(id);
            this.zone = zone;
            this.fixed = fixed;
        }

        @Override
        public int getOffset(long instant) {
            return zone.getOffset(instant);
        }

        @Override
        public int getStandardOffset(long instant) {
            int offset = zone.getOffset(instant);
            return zone.inDaylightTime(new Date(instant)) ? offset - zone.getDSTSavings() : offset;
        }

        @Override
        public String getNameKey(long instant) {
            if (isFixed()) {
                return getID();
            }
            return zone.getDisplayName(zone.inDaylightTime(new Date(instant)), TimeZone.SHORT, Locale.ENGLISH);
        }

        @Override
        public boolean isFixed() {
            return fixed;
        }

        @Override
        public String getName(long instant, Locale locale) {
            if (isFixed()) {
                return getID();
            }
            return zone.getDisplayName(zone.inDaylightTime(new Date(instant)), TimeZone.LONG, locale == null ? Locale.getDefault() : locale);
        }

        @Override
        public String getShortName(long instant, Locale locale) {
            if (isFixed()) {
                return getID();
            }
            return zone.getDisplayName(zone.inDaylightTime(new Date(instant)), TimeZone.SHORT, locale == null ? Locale.getDefault() : locale);
        }

        @Override
        public boolean equals(Object object) {
            return object instanceof JdkZone && ((JdkZone) object).getID().equals(getID());
        }
    }
}
