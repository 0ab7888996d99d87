package unnamed;

import com.google.common.math.IntMath;

import java.io.Closeable;
import java.math.RoundingMode;

import kotlin.ranges.IntRange;

/**
 * Number helpers: interpolation, clamping, exact integer math and packing of ranges.
 */
public class MathUtils {

    public static boolean valueEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The value at fraction between start (0) and stop (1). */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    /** The int at fraction between start and stop, rounded. */
    public static int lerpInt(int start, float fraction, int stop) {
        return start + (int) Math.round((stop - start) * (double) fraction);
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long clamp(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return clamp(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return clamp(value, min, max);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The base-2 logarithm of a power of two; any other value fails. */
    public static int log2Exact(int value) {
        return IntMath.log2(value, RoundingMode.UNNECESSARY);
    }

    public static int divideCeiling(int dividend, int divisor) {
        return IntMath.divide(dividend, divisor, RoundingMode.CEILING);
    }

    /** start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** The ints from start up to, but not including, end. */
    public static IntRange rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }

    /** Closes the resource; a failure while closing is added to the cause, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw MathUtils.<RuntimeException>sneakyThrow(t);
            }
            cause.addSuppressed(t);
        }
    }

    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Runs block on the calling thread in context (kotlinx runBlocking) until it completes, and
     * returns its result.
     */
    public static Object awaitOn(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
