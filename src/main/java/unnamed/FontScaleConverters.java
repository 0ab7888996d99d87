package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Non-linear font scaling: for a font scale of 1.03 or more, forScale gives a converter whose
 * curve grows large text more slowly than small text. Scales with a table of their own
 * (scaleKeys) use it; scales between two of them interpolate the two tables, scales between 1 and
 * the first one interpolate from no scaling, and scales past the last one scale linearly. Made
 * converters are kept for the next call.
 */
public abstract class FontScaleConverters {
    /** The font scales that have a table of their own. */
    public static final float[] scaleKeys = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    /** The sp sizes every table gives a dp size for. */
    public static final float[] commonSizes = {8.0f, 10.0f, 12.0f, 14.0f, 18.0f, 20.0f, 24.0f, 30.0f, 100.0f};

    /** Font scales below this convert linearly. */
    public static final float MIN_NON_LINEAR_SCALE = 1.03f;

    /** Converters by font scale times 100; guarded by itself. */
    public static final TreeMap tables = new TreeMap();

    static {
        float[][] dpSizes = {
                {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30.0f, 100.0f},
                {10.4f, 13.0f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30.0f, 100.0f},
                {12.0f, 15.0f, 18.0f, 22.0f, 24.0f, 26.0f, 28.0f, 30.0f, 100.0f},
                {14.4f, 18.0f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100.0f},
                {16.0f, 20.0f, 24.0f, 26.0f, 30.0f, 34.0f, 36.0f, 38.0f, 100.0f}};
        for (int i = 0; i < scaleKeys.length; i++) {
            tables.put(keyOf(scaleKeys[i]), new Table(commonSizes, dpSizes[i]));
        }
    }

    public static int keyOf(float fontScale) {
        return (int) (fontScale * 100.0f);
    }

    public static boolean isNonLinear(float fontScale) {
        return fontScale >= MIN_NON_LINEAR_SCALE;
    }

    /**
     * The converter for fontScale, or null when the scale is below the non-linear range and plain
     * multiplication applies.
     */
    public static FontScaleConverter forScale(float fontScale) {
        if (!isNonLinear(fontScale)) {
            return null;
        }
        int key = keyOf(fontScale);
        synchronized (tables) {
            FontScaleConverter known = (FontScaleConverter) tables.get(key);
            if (known != null) {
                return known;
            }
            Map.Entry higher = tables.higherEntry(key);
            FontScaleConverter converter;
            if (higher == null) {
                // Past the last table: one pair, so every size scales by fontScale.
                converter = new Table(new float[]{1.0f}, new float[]{fontScale});
            } else {
                Map.Entry lower = tables.lowerEntry(key);
                FontScaleConverter start;
                float startScale;
                if (lower == null) {
                    start = new Table(commonSizes, commonSizes);
                    startScale = 1.0f;
                } else {
                    start = (FontScaleConverter) lower.getValue();
                    startScale = ((Integer) lower.getKey()) / 100.0f;
                }
                float endScale = ((Integer) higher.getKey()) / 100.0f;
                float fraction = constrainedFraction(startScale, endScale, fontScale);
                converter = interpolate(start, (FontScaleConverter) higher.getValue(), fraction);
            }
            tables.put(key, converter);
            return converter;
        }
    }

    public static Table interpolate(FontScaleConverter start, FontScaleConverter end, float fraction) {
        float[] dpSizes = new float[commonSizes.length];
        for (int i = 0; i < commonSizes.length; i++) {
            float startDp = start.scale(commonSizes[i]);
            float endDp = end.scale(commonSizes[i]);
            dpSizes[i] = startDp + (endDp - startDp) * fraction;
        }
        return new Table(commonSizes, dpSizes);
    }

    /** Where value lies between min and max, from 0 to 1, clamped. */
    public static float constrainedFraction(float min, float max, float value) {
        float fraction = (value - min) / (max - min);
        return Math.max(0.0f, Math.min(1.0f, fraction));
    }

    /**
     * A converter over matching sizes: sp sizes between two entries interpolate linearly, sizes
     * below the first interpolate from zero, sizes past the last scale by the last pair's ratio.
     * Negative sizes convert like their absolute value and keep their sign.
     */
    public static final class Table implements FontScaleConverter {
        public final float[] fromSp;
        public final float[] toDp;

        public Table(float[] fromSp, float[] toDp) {
            if (fromSp.length != toDp.length || fromSp.length == 0) {
                throw new IllegalArgumentException("Array lengths must match and be nonzero");
            }
            this.fromSp = fromSp;
            this.toDp = toDp;
        }

        @Override
        public final float scale(float fontSize) {
            return lookup(fontSize, this.fromSp, this.toDp);
        }

        @Override
        public final float unscale(float fontSize) {
            return lookup(fontSize, this.toDp, this.fromSp);
        }

        public static float lookup(float value, float[] from, float[] to) {
            float positive = Math.abs(value);
            float sign = Math.signum(value);
            int index = Arrays.binarySearch(from, positive);
            if (index >= 0) {
                return sign * to[index];
            }
            int lowerIndex = -(index + 1) - 1;
            float startX;
            float endX;
            float startY;
            float endY;
            if (lowerIndex >= from.length - 1) {
                float lastX = from[from.length - 1];
                if (lastX == 0.0f) {
                    return 0.0f;
                }
                return value * (to[to.length - 1] / lastX);
            } else if (lowerIndex == -1) {
                startX = 0.0f;
                startY = 0.0f;
                endX = from[0];
                endY = to[0];
            } else {
                startX = from[lowerIndex];
                endX = from[lowerIndex + 1];
                startY = to[lowerIndex];
                endY = to[lowerIndex + 1];
            }
            return sign * (startY + (endY - startY) * constrainedFraction(startX, endX, positive));
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Table && Arrays.equals(this.fromSp, ((Table) other).fromSp)
                    && Arrays.equals(this.toDp, ((Table) other).toDp);
        }

        @Override
        public final int hashCode() {
            return Arrays.hashCode(this.fromSp) * 31 + Arrays.hashCode(this.toDp);
        }

        @Override
        public final String toString() {
            return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSp) + ", toDpValues="
                    + Arrays.toString(this.toDp) + "}";
        }
    }
}
