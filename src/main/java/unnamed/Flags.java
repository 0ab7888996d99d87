package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.WhitePoint;

import com.google.android.material.color.MaterialColors;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The changed-flags of composable calls, argument checks of the reactive streams, and theme
 * color and drawable look-ups.
 */
public class Flags {
    // Each parameter has three bits of changed-flags from bit 1 up; of each pair of state bits
    // the low one means "same" and the high one "different".
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    // ---- corner treatments (RoundedCornerTreatment, CutCornerTreatment)

    /**
     * Builds the outline of a right-angled corner of the given size, scaled by interpolation, into
     * edge, in the corner's own coordinates: from (0, size) on the side before the corner to
     * (size, 0) on the side after it. This is the straight (cut) line; a rounded corner overrides it.
     */
    public void apply(ShapeEdge edge, float interpolation, float size) {
        float radius = size * interpolation;
        edge.setArc(radius, 180.0f, 90.0f);
        edge.setLength(radius, 0.0f);
    }

    // ---- changed-flags

    /**
     * The flags to pass on when a composable is called again from its restart lambda: a
     * parameter known to be the same or different becomes "same", the other bits stay.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    public static int applyFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int normalize(int flags) {
        return updateChangedFlags(flags);
    }

    public static int get(int flags) {
        return updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int withFlag(int flags) {
        return updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int compute(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int fromFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int resolve(int flags) {
        return updateChangedFlags(flags);
    }

    public static int sanitize(int flags) {
        return updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int create(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bit(int flags) {
        return updateChangedFlags(flags);
    }

    public static int group(int flags) {
        return updateChangedFlags(flags);
    }

    public static int groupKey(int flags) {
        return updateChangedFlags(flags);
    }

    // ---- argument checks of the reactive streams

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        return requireNonNull(value, message);
    }

    public static Object requireNotNull(Object value, String message) {
        return requireNonNull(value, message);
    }

    public static Object requireNonNullResult(Object value, String message) {
        return requireNonNull(value, message);
    }

    public static Object verifyNonNull(Object value, String message) {
        return requireNonNull(value, message);
    }

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int verifyPositive(int value, String name) {
        return requirePositive(value, name);
    }

    // ---- colors and drawables

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable resolveDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    /** The color of the theme attribute; a missing attribute fails. */
    public static int resolveThemeColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /** The color with its alpha scaled by alpha / 255. */
    public static int multiplyAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    /** The overlay color at the given alpha over the background color. */
    public static int layer(int background, float overlayAlpha, int overlay) {
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }

    public static int blendColors(int background, float overlayAlpha, int overlay) {
        return layer(background, overlayAlpha, overlay);
    }

    // ---- 3x3 color matrices, stored column by column

    /** lhs times rhs. */
    public static float[] adaptWhitePoint(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** Whether the two white points are the same, to within 1e-3 in x and y. */
    public static boolean isSameSpace(WhitePoint a, WhitePoint b) {
        return ColorSpaceKt.compare(a, b);
    }

    /** The inverse matrix. */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float ca = e * i - f * h;
        float cb = f * g - d * i;
        float cc = d * h - e * g;
        float det = a * ca + b * cb + c * cc;
        return new float[]{ca / det, cb / det, cc / det, (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    /**
     * The chromatic adaptation from the source white point to the destination one through the
     * cone response matrix. A white point of two values is an xy chromaticity, taken with Y = 1.
     */
    public static float[] scaleWhitePoint(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] src = toXyz(srcWhitePoint);
        float[] dst = toXyz(dstWhitePoint);
        float[] lms = new float[3];
        for (int row = 0; row < 3; row++) {
            float srcL = matrix[row] * src[0] + matrix[3 + row] * src[1] + matrix[6 + row] * src[2];
            float dstL = matrix[row] * dst[0] + matrix[3 + row] * dst[1] + matrix[6 + row] * dst[2];
            lms[row] = dstL / srcL;
        }
        float[] scaled = new float[9];
        for (int k = 0; k < 9; k++) {
            scaled[k] = lms[k % 3] * matrix[k];
        }
        return adaptWhitePoint(invert(matrix), scaled);
    }

    private static float[] toXyz(float[] whitePoint) {
        if (whitePoint.length != 2) {
            return whitePoint;
        }
        float x = whitePoint[0];
        float y = whitePoint[1];
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    // ---- others

    /** Two floats in one long: x in the high 32 bits, y in the low ones. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The index of the column, also when the name was quoted with backticks; -1 if absent. */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }

    /** The same for a statement's result columns: the index by name, or quoted in backticks; -1 if absent. */
    public static int getColumnIndex(Statement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** A new set without the element. */
    public static Set filterOut(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** A new set with the element added after the set's own elements. */
    public static Set plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** The length of value units of the given unit, in milliseconds (the unit delay takes). */
    public static long toDuration(short value, kotlin.time.DurationUnit unit) {
        return java.util.concurrent.TimeUnit.valueOf(unit.name()).toMillis(value);
    }

    /** The value in unit as a Kotlin duration (the raw form Duration2 holds). */
    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }

    // ---- ISO-8601 durations

    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;

    /**
     * A duration (packed as ColorTransformFactory packs it: nanoseconds, or milliseconds beyond
     * their range, infinite past that) from ISO-8601 text as kotlin's Duration.parseIsoString
     * reads it: an optional sign, "P", days, then "T" and hours, minutes and seconds (seconds may
     * have a fraction), each unit at most once and in that order; "-PT1H30M" is minus 90 minutes.
     */
    public static long parse(String value) {
        int length = value.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        int index = 0;
        char first = value.charAt(0);
        if (first == '+' || first == '-') {
            index++;
        }
        boolean negative = index > 0 && first == '-';
        if (length <= index) {
            throw new IllegalArgumentException("No components");
        }
        if (value.charAt(index) != 'P' || index + 1 == length) {
            throw new IllegalArgumentException();
        }
        java.math.BigDecimal nanos = java.math.BigDecimal.ZERO;
        boolean timePart = false;
        int previousUnit = -1;
        while (++index < length) {
            if (value.charAt(index) == 'T') {
                if (timePart || ++index == length) {
                    throw new IllegalArgumentException();
                }
                timePart = true;
            }
            int start = index;
            while (index < length && ("0123456789+-.".indexOf(value.charAt(index)) >= 0)) {
                index++;
            }
            String component = value.substring(start, index);
            if (component.isEmpty()) {
                throw new IllegalArgumentException();
            }
            if (index >= length) {
                throw new IllegalArgumentException("Missing unit for value " + component);
            }
            char unitChar = value.charAt(index);
            // Units in order: 0 days, 1 hours, 2 minutes, 3 seconds.
            int unit;
            if (!timePart) {
                if (unitChar != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                }
                unit = 0;
            } else if (unitChar == 'H') {
                unit = 1;
            } else if (unitChar == 'M') {
                unit = 2;
            } else if (unitChar == 'S') {
                unit = 3;
            } else {
                throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
            }
            if (previousUnit >= unit) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            previousUnit = unit;
            long unitNanos = unit == 0 ? 86400000000000L : unit == 1 ? 3600000000000L : unit == 2 ? 60000000000L : 1000000000L;
            int dot = component.indexOf('.');
            if (dot >= 0 && (unit != 3 || dot == 0)) {
                throw new IllegalArgumentException();
            }
            java.math.BigDecimal amount = new java.math.BigDecimal(component.startsWith("+") ? component.substring(1) : component);
            nanos = nanos.add(amount.multiply(java.math.BigDecimal.valueOf(unitNanos)));
        }
        if (negative) {
            nanos = nanos.negate();
        }
        java.math.BigDecimal rounded = nanos.setScale(0, java.math.RoundingMode.HALF_EVEN);
        if (rounded.abs().compareTo(java.math.BigDecimal.valueOf(MAX_NANOS)) <= 0) {
            return ColorTransformFactory.durationOfNanos(rounded.longValueExact());
        }
        java.math.BigDecimal millis = nanos.divide(java.math.BigDecimal.valueOf(1000000L), 0, java.math.RoundingMode.HALF_EVEN);
        if (millis.abs().compareTo(java.math.BigDecimal.valueOf(MAX_MILLIS)) >= 0) {
            return ColorTransformFactory.durationOfMillis(millis.signum() < 0 ? -MAX_MILLIS : MAX_MILLIS);
        }
        return ColorTransformFactory.durationOfMillis(millis.longValueExact());
    }
}
