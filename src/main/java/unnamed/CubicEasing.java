package unnamed;

/**
 * An easing curve given by a cubic Bezier from (0, 0) to (1, 1) with control points (a, b) and
 * (c, d), as in CSS cubic-bezier(a, b, c, d): get maps a time fraction to the eased fraction.
 */
public final class CubicEasing implements LevelScope {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        if (Float.isNaN(a) || Float.isNaN(b) || Float.isNaN(c) || Float.isNaN(d)) {
            throw new IllegalArgumentException("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: "
                    + a + ", " + b + ", " + c + ", " + d + ".");
        }
    }

    /** The eased value at fraction; 0 and 1 (and values outside) are returned unchanged. */
    public final float get(float fraction) {
        if (fraction <= 0.0f || fraction >= 1.0f) {
            return fraction;
        }
        // x(t) grows with t for control x-values within 0..1, so bisection finds the t of fraction.
        float low = 0.0f;
        float high = 1.0f;
        float t = fraction;
        for (int i = 0; i < 32; i++) {
            t = (low + high) / 2.0f;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1.0e-6f) {
                break;
            }
            if (x < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(b, d, t);
    }

    /** One coordinate of the curve at t, with end points 0 and 1 and control values p1, p2. */
    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CubicEasing && a == ((CubicEasing) other).a && b == ((CubicEasing) other).b
                && c == ((CubicEasing) other).c && d == ((CubicEasing) other).d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "CubicBezierEasing(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ')';
    }
}
