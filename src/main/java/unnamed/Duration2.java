/*
 * Duration packed into one long: the value is shifted left by one, and the low bit is 0 for
 * nanoseconds or 1 for milliseconds. Static helpers work on these raw longs. plus chooses the unit
 * of a sum and saturates, convertTo turns a raw value into any DurationUnit, compareTo orders
 * values stored in mixed units, and toString renders forms such as 1d 2h 3m 4.5s. Two reserved
 * millisecond values stand for positive and negative infinity, and convertTo maps them to
 * Long.MAX_VALUE and Long.MIN_VALUE.
 */
package unnamed;

public final class Duration2 implements Comparable<Duration2> {

    public static final BitmapConverter SERIALIZER;

    /**
     * The millisecond value Long.MAX_VALUE >> 1.
     */
    public final static long POS_INFINITY_RAW;

    public final static long NEG_INFINITY_RAW;

    /**
     * Compared against saturatedAdd's result to detect a sum with no defined value.
     */
    public final static long UNDEFINED_SUM;

    /**
     * Packed form: the value shifted left by one plus a unit bit, 0 for nanoseconds and 1 for
     * milliseconds.
     */
    public final long rawValue;

    public Duration2(long rawValue) {
        this.rawValue = rawValue;
    }

    public final static long unaryMinus(long unaryduration) {
        long ignored = POS_INFINITY_RAW;
        // Negates the value part and keeps the unit bit; e.g. 5 ms stored as 11 becomes -(5 << 1)
        // + 1 = -9, which shifts back to -5 ms.
        return (-(unaryduration >> 1) << 1) + ((int) unaryduration & 1);
    }

    // Lowest bit set means the value is stored in milliseconds, otherwise in nanoseconds
    public final static int nanosecondsComponent(long unboxedDuration) {
        // Infinite values have no sub-second part.
        if (isInfinite(unboxedDuration))
            return 0;
        int bcr = (int) unboxedDuration;
        long reducedDuration = unboxedDuration >> 1;
        // In millisecond form it is the leftover milliseconds times 1,000,000, e.g. 1,234 ms gives
        // 234,000,000; in nanosecond form it is the remainder under one second.
        return (int) (((bcr & 0x1) == 1) ? reducedDuration % 1000L * 1000000L : reducedDuration % 1000000000L);
    }

    public final static boolean isInfinite(long rawDuration) {
        if (rawDuration != POS_INFINITY_RAW) {
            boolean bool = false;
            if (rawDuration == NEG_INFINITY_RAW)
                bool = true;
            return bool;
        }
        return true;
    }

    public final static long plus(long longDuration, long otherDuration) {
        // When both units match, the values are added directly; mixed units go to plusMillis with
        // the millisecond side first.
        if (((int) longDuration & 0x1) == ((int) otherDuration & 0x1)) {
            if (((int) longDuration & 0x1) == 0) {
                // A nanosecond sum stays in nanoseconds while it fits that range; otherwise it is
                // cut to whole milliseconds.
                long sum = (longDuration >> 1) + (otherDuration >> 1);
                return -4611686018426999999L <= sum && sum < 4611686018427000000L ?
                        ColorTransformFactory.durationOfNanos(sum) : ColorTransformFactory.durationOfMillis(sum / 1000000L);
            }
            long longDuration1 = longDuration >> 1;
            long otherDuration1 = otherDuration >> 1;
            // Millisecond sums saturate. A result of ±4611686018427387903 stays an infinite
            // millisecond value, a small result becomes exact nanoseconds, and anything else is
            // clamped to the millisecond range.
            long result = ColorTransformFactory.saturatedAdd(longDuration1, otherDuration1);
            if (result != UNDEFINED_SUM) {
                return (result == 4611686018427387903L || result == -4611686018427387903L) ?
                        ColorTransformFactory.durationOfMillis(result) :
                        ((-4611686018426L <= result && result < 4611686018427L) ?
                                ColorTransformFactory.durationOfNanos(result * 1000000L) :
                                ColorTransformFactory.durationOfMillis(MathUtils.clamp(result, -4611686018427387903L, 4611686018427387903L)));
            }
            // Only reached when saturatedAdd returns UNDEFINED_SUM; the method logs and returns 0,
            // which is zero nanoseconds.
            Logger2.log("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (((int) longDuration & 0x1) == 1) {
            return plusMillis(longDuration >> 1, otherDuration >> 1);
        }
        return plusMillis(otherDuration >> 1, longDuration >> 1);
    }

    public final static long plusMillis(long longDuration, long otherDuration) {
        // Splits the nanosecond side into whole milliseconds and a remainder; e.g. 3 ms plus
        // 2,500,000 ns gives millis 5, and because that is small the result is 5,500,000 ns in
        // nanosecond form.
        long nanos = otherDuration / 1000000L;
        long millis = ColorTransformFactory.saturatedAdd(longDuration, nanos);
        return -4611686018426L <= millis && millis < 4611686018427L ?
                ColorTransformFactory.durationOfNanos(millis * 1000000L + (otherDuration - nanos * 1000000L))
                : ColorTransformFactory.durationOfMillis(millis);
    }

    public final static void appendFraction(StringBuilder stringBuilder,
                                             int whole,
                                             int fractional,
                                             int fractionalSize,
                                             String unit,
                                             boolean isoZeroes) {
        // Writes whole, then a point and the fraction zero-padded to fractionalSize digits with
        // trailing zeros dropped, then unit; e.g. 1, 500,000,000, 9, "s" gives 1.5s.
        stringBuilder.append(whole);
        if (fractional != 0) {
            stringBuilder.append('.');
            String fracStr = StringUtils.padStart(fractionalSize, String.valueOf(fractional));
            int lastNonZero = fracStr.length() - 1;
            for (; lastNonZero >= 0 && fracStr.charAt(lastNonZero) == '0'; lastNonZero--)
                ;
            int beginIndex = 0;
            int i = lastNonZero + 1;
            // With three or more significant digits, or with isoZeroes, the fraction is padded
            // back to a multiple of three digits, e.g. 1234 becomes 123400; fewer digits are kept
            // as they are, e.g. 5.
            if (isoZeroes || (i >= 3)) {
                int i1 = (lastNonZero + 3) / 3 * 3;
                String str = fracStr.substring(beginIndex, i1);
                stringBuilder.append(str);
            } else {
                String str = fracStr.substring(beginIndex, i);
                stringBuilder.append(str);
            }
        }
        stringBuilder.append(unit);
    }

    /**
     * Converts from the stored unit with TimeUnit.convert, which truncates toward zero and
     * saturates on overflow.
     */
    public final static long convertTo(long longDuration, kotlin.time.DurationUnit dizUnit) {
        if (longDuration == POS_INFINITY_RAW)
            return Long.MAX_VALUE;
        if (longDuration == NEG_INFINITY_RAW)
            return Long.MIN_VALUE;
        long converValue = longDuration >> 1;
        kotlin.time.DurationUnit sourceUnit = ((int) longDuration & 0x1) == 0 ? kotlin.time.DurationUnit.NANOSECONDS :
                kotlin.time.DurationUnit.MILLISECONDS;

        return kotlin.time.DurationUnitKt.toTimeUnit(dizUnit).convert(converValue, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
    }

    public static int compareTo(long d1, long d2) {
        long bcd = d1 ^ d2;
        // Same sign but different unit bits: the millisecond value ranks above the nanosecond one
        // for non-negative values and below it for negative ones. All other cases compare the raw
        // longs.
        if (bcd >= 0 && ((int) bcd & 0x1) != 0) {
            int r = ((int) d1 & 0x1) - ((int) d2 & 0x1);
            if (d1 < 0) {
                return -r;
            }
            return r;
        } else {
            return ObjectEquality.compareLongs(d1, d2);
        }
    }



    @Override
    public int compareTo(Duration2 other) {
        return compareTo(rawValue, other.rawValue);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof Duration2) && (rawValue == ((Duration2) other).rawValue);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public String toString() {
        long d = rawValue;
        long valueNanos = d;
        if (valueNanos == 0)
            return "0s";
        if (d == POS_INFINITY_RAW)
            return "Infinity";
        if (d == NEG_INFINITY_RAW)
            return "-Infinity";

        boolean isNegative = (valueNanos < 0);
        StringBuilder sb = new StringBuilder();

        if (isNegative)
            sb.append('-');

        // Works on the magnitude from here on, since the sign has already been written.
        valueNanos = (d < 0) ? unaryMinus(d) : d;
        // Each component is taken modulo the next larger unit, e.g. 90,061 s gives 1d 1h 1m 1s.
        long valueDays = convertTo(valueNanos, kotlin.time.DurationUnit.DAYS);
        int valueHours = (isInfinite(valueNanos)) ? 0 : (int) (convertTo(valueNanos, kotlin.time.DurationUnit.HOURS) % 24L);
        int valueMinutes = (isInfinite(valueNanos)) ? 0 : (int) (convertTo(valueNanos, kotlin.time.DurationUnit.MINUTES) % 60L);
        int valueSeconds = (isInfinite(valueNanos)) ? 0 : (int) (convertTo(valueNanos, kotlin.time.DurationUnit.SECONDS) % 60L);
        int valueNanos_1 = nanosecondsComponent(valueNanos);

        boolean hasDays = (valueDays != 0L);
        boolean hasHours = (valueHours != 0);
        boolean hasMinutes = (valueMinutes != 0);
        boolean hasSecondsOrNanos = (valueSeconds != 0 || valueNanos_1 != 0);

        int components = 0;
        if (hasDays) {
            sb.append(valueDays);
            sb.append('d');
            components++;
        }
        // Zero units between nonzero ones are still written, e.g. one day and 5 s reads 1d 0h 0m
        // 5s.
        if (hasHours || (hasDays && (hasMinutes || hasSecondsOrNanos))) {
            if (components++ > 0)
                sb.append(' ');
            sb.append(valueHours);
            sb.append('h');
        }
        if (hasMinutes || (hasSecondsOrNanos && (hasHours || hasDays))) {
            if (components++ > 0)
                sb.append(' ');
            sb.append(valueMinutes);
            sb.append('m');
        }

        if (hasSecondsOrNanos) {
            if (components++ > 0)
                sb.append(' ');
            // Seconds carry the nanosecond fraction when any larger unit is present; a lone
            // sub-second value uses ms, us or ns instead, e.g. 1,500,000 ns gives 1.5ms.
            if (valueSeconds != 0 || hasDays || hasHours || hasMinutes) {
                appendFraction(sb, valueSeconds, valueNanos_1, 9, "s", false);
            } else if (valueNanos_1 >= 1000000) {
                appendFraction(sb, valueNanos_1 / 1000000, valueNanos_1 % 1000000, 6, "ms", false);
            } else if (valueNanos_1 >= 1000) {
                appendFraction(sb, valueNanos_1 / 1000, valueNanos_1 % 1000, 3, "us", false);
            } else {
                sb.append(valueNanos_1);
                sb.append("ns");
            }
        }

        // A negative value with more than one component is bracketed after the minus sign, e.g.
        // -(1h 30m).
        if (isNegative && components > 1)
            sb.insert(1, '(').append(')');

        return sb.toString();
    }


    static {
        SERIALIZER = new BitmapConverter((byte) 26);
        POS_INFINITY_RAW = ColorTransformFactory.durationOfMillis(Long.MAX_VALUE >> 1);
        NEG_INFINITY_RAW = ColorTransformFactory.durationOfMillis(-4611686018427387903L);
        UNDEFINED_SUM = 9223372036854759646L;
    }

}
