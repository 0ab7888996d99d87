/*
 * Represents a point in time as seconds and nanoseconds from the epoch and prints it in ISO-8601
 * UTC form. The constructor rejects seconds outside a fixed range, and MIN and MAX hold the
 * extreme accepted values. Ordering compares seconds first, then nanos. toString floors the
 * seconds into a day count and a second of day, turns the days into a civil date through a
 * March-based year, then formats the date, the time and an optional fraction.
 */
package unnamed;

import java.io.Serializable;

public final class Instant2 implements Comparable, Serializable
{
    public final long seconds;
    public final int nanos;

    public Instant2(final long instant, final int nanos)
    {
        this.seconds = instant;
        this.nanos = nanos;
        // The lower bound is inclusive and the upper exclusive, so MAX uses the upper bound minus
        // one.
        if (-31557014167219200L > instant || instant >= 31556889864403200L)
        {
            ArgumentChecks.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o)
    {
        return this == o || (o instanceof Instant2 && this.seconds == ((Instant2) o).seconds && this.nanos == ((Instant2) o).nanos);
    }

    @Override
    public final int hashCode()
    {
        return this.nanos * 51 + Long.hashCode(this.seconds);
    }

    @Override
    public final int compareTo(final Object o)
    {
        final Instant2 instant2 = (Instant2) o;
        final long seconds = this.seconds;
        final int compareLongs = ObjectEquality.compareLongs(seconds, instant2.seconds);
        if (compareLongs != 0)
        {
            return compareLongs;
        }
        return ObjectEquality.compareInts(this.nanos, instant2.nanos);
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder();
        final long seconds = this.seconds;
        // floor division and floor modulo by the seconds of a day
        long epochDay = seconds / 86400L;
        // Java division truncates toward zero, so negative seconds are corrected here. For
        // example, -1 gives 0 at first, and because -1 is not a multiple of 86400, epochDay
        // becomes -1.
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds)
        {
            epochDay += -1L;
        }
        final long remainder = seconds % 86400L;
        // Branch-free floor modulo: a nonzero remainder whose sign differs from the divisor's gets
        // 86400 added. So -1 becomes 86399 (23:59:59 of the previous day), while 0 and positive
        // remainders are unchanged.
        final int secondOfDay = (int) (remainder + (0x15180L & ((remainder ^ 0x15180L) & (-remainder | remainder)) >> 63));
        // civil date from the day count, with years starting in March
        long zeroDay = 719468L + epochDay;
        long adjustYears;
        // A negative zeroDay gets whole 400-year cycles of 146097 days added, and adjustYears
        // takes them back out later. This keeps the divisions below working on non-negative
        // values.
        if (zeroDay < 0L)
        {
            final long adjustCycles = (epochDay + 719469L) / 146097L - 1L;
            adjustYears = adjustCycles * 400L;
            zeroDay += -adjustCycles * 146097L;
        }
        else
        {
            adjustYears = 0L;
        }
        // Estimates the March-based year, then counts the days before it with the leap rules
        // (every 4th year, not every 100th, but every 400th). For seconds 0, zeroDay 719468 gives
        // yearEstimate 1969 and dayOfYear 306.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        final long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforeYear);
        // The estimate can be one year too high; stepping back one year makes dayOfYear
        // non-negative.
        if (dayOfYear < 0L)
        {
            yearEstimate += -1L;
            final long daysBeforeEarlierYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforeEarlierYear);
        }
        final long marchYear = yearEstimate + adjustYears;
        final int marchDayOfYear = (int) dayOfYear;
        // Maps the March-based day to month and day: day 306 gives marchMonth 10, month 1 and
        // dayOfMonth 1. marchMonth / 10 adds a year for January and February, so 1969 becomes 1970
        // and seconds 0 prints 1970-01-01T00:00:00Z.
        final int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        final int month = (marchMonth + 2) % 12 + 1;
        final int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        final int year = (int) (marchYear + marchMonth / 10);
        final int hour = secondOfDay / 3600;
        final int secondOfHour = secondOfDay - hour * 3600;
        final int minute = secondOfHour / 60;
        final int second = secondOfHour - minute * 60;
        final int abs = Math.abs(year);
        if (abs < 1000)
        {
            // pad the year to four digits, keeping the sign
            final StringBuilder paddedYear = new StringBuilder();
            // Adding 10000 and deleting one digit zero-pads the year: 5 gives 10005, then 0005.
            // For negatives, -5 gives -10005, and deleting index 1 leaves -0005.
            if (year >= 0)
            {
                paddedYear.append(year + 10000);
                paddedYear.deleteCharAt(0);
            }
            else
            {
                paddedYear.append(year - 10000);
                paddedYear.deleteCharAt(1);
            }
            sb.append(paddedYear);
        }
        else
        {
            // Years of five or more digits get an explicit plus sign.
            if (year >= 10000)
            {
                sb.append('+');
            }
            sb.append(year);
        }
        sb.append('-');
        Syncer.appendPadded(sb, sb, month);
        sb.append('-');
        Syncer.appendPadded(sb, sb, dayOfMonth);
        sb.append('T');
        Syncer.appendPadded(sb, sb, hour);
        sb.append(':');
        Syncer.appendPadded(sb, sb, minute);
        sb.append(':');
        Syncer.appendPadded(sb, sb, second);
        final int nanos = this.nanos;
        if (nanos != 0)
        {
            sb.append('.');
            int trailingZeros = 0;
            int[] powersOfTen;
            // Counts how many successive table entries divide nanos, stopping at the first that
            // does not.
            while (true)
            {
                powersOfTen = Syncer.ALL_POWERS_OF_TEN;
                final int next = trailingZeros + 1;
                if (nanos % powersOfTen[next] != 0)
                {
                    break;
                }
                trailingZeros = next;
            }
            // print the fraction in groups of three digits
            final int dropped = trailingZeros - trailingZeros % 3;
            final String string = String.valueOf(nanos / powersOfTen[dropped] + powersOfTen[9 - dropped]);
            sb.append(string.substring(1));
        }
        sb.append('Z');
        return sb.toString();
    }

    static
    {
        // MAX pairs the last accepted second with the largest nanos value.
        MIN = new Instant2(-31557014167219200L, 0);
        MAX = new Instant2(31556889864403199L, 999999999);
    }

    public static final Instant2 MIN;
    public static final Instant2 MAX;
}
