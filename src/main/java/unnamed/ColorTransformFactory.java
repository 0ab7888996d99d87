package unnamed;

import androidx.core.graphics.ColorUtils;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Shared helpers: packed durations (value shifted left one bit, low bit 1 for milliseconds and 0
 * for nanoseconds), the changed-flags of a composable call forwarded to a restarted call, hash
 * smearing, packed transform origins and light-color checks.
 */
public class ColorTransformFactory {
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long UNDEFINED_SUM = 9223372036854759646L;

    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    public static long durationOfNanos(long nanos) {
        return nanos << 1;
    }

    public static long durationOfMillis(long millis) {
        return (millis << 1) + 1;
    }

    /** The value, given in unit, in whole milliseconds: the form the delay helpers take. */
    public static long durationOf(long value, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).toMillis(value);
    }

    /**
     * Sum of two millisecond values where +-MAX_MILLIS stand for infinity: an infinite operand
     * wins, and opposite infinities give the UNDEFINED_SUM marker.
     */
    public static long saturatedAdd(long value, long other) {
        boolean valueInfinite = value == MAX_MILLIS || value == -MAX_MILLIS;
        boolean otherInfinite = other == MAX_MILLIS || other == -MAX_MILLIS;
        if (valueInfinite) {
            return otherInfinite && other != value ? UNDEFINED_SUM : value;
        }
        if (otherInfinite) {
            return other;
        }
        return value + other;
    }

    /**
     * The changed flags a composable passes on when it restarts itself: "same" bits become
     * "unchanged-but-known" so the restarted call skips parameters that did not change.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int g(int flags) {
        return updateChangedFlags(flags);
    }

    /** Spreads the bits of a hash code so that nearby codes land far apart in a table. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static int spread(int hashCode) {
        return smear(hashCode);
    }

    /** A transform origin packed as two float bit patterns: pivotX high, pivotY low. */
    public static long of(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    public static boolean isLightColor(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5;
    }

    /** Whether key is a Long equal to timestamp. */
    public static boolean sameKey(Object key, long timestamp) {
        return key instanceof Long && (Long) key == timestamp;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
