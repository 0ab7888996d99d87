package unnamed;

import android.content.Context;

/**
 * Colour helpers for the system tonal palettes: reading a system colour resource as a packed
 * colour, and the pieces of the HCT solver that toneToColor uses when it searches linear RGB for
 * a colour of a given hue and L*. Linear RGB channels are on a 0-100 scale throughout.
 */
public final class InterpolationColors {
    private InterpolationColors() {
    }

    /** Relative luminance Y of a linear RGB colour: the dot product with these weights. */
    public static final double[] Y_FROM_LINEAR_RGB = {0.2126, 0.7152, 0.0722};

    /** Linear RGB from the scaled, discounted cone responses (the inverse of the matrix below). */
    public static final double[][] LINEAR_RGB_MATRIX = {
            {1373.2198709594231, -1100.4251190754821, -7.278681089101213},
            {-271.815969077903, 559.6580465940733, -32.46047482791194},
            {1.9622899599665666, -57.173814538844006, 308.7233197812385},
    };

    /** Scaled, discounted cone responses from linear RGB. */
    private static final double[][] SCALED_DISCOUNT_FROM_LINEAR_RGB = {
            {0.001200833568784504, 0.002389694492170889, 0.0002795742885861124},
            {0.0005891086651375999, 0.0029785502573438758, 0.0003270666104008398},
            {0.00010146692491640572, 0.0005364214359186694, 0.0032979401770712076},
    };

    /**
     * The linear value (0-100) of each boundary between two 8-bit sRGB levels: plane i lies
     * where the delinearized channel is i + 0.5, so there are 255 planes between 0 and 255.
     */
    public static final double[] CRITICAL_PLANES = new double[255];

    static {
        for (int i = 0; i < CRITICAL_PLANES.length; i++) {
            double normalized = (i + 0.5) / 255.0;
            double linear = normalized <= 0.040449936
                    ? normalized / 12.92
                    : Math.pow((normalized + 0.055) / 1.055, 2.4);
            CRITICAL_PLANES[i] = linear * 100.0;
        }
    }

    /** The system colour resource id, as a packed colour (resolved against the context's theme). */
    public static long getColor(Context context, int id) {
        return ColorFactory.intToLong(context.getResources().getColor(id, context.getTheme()));
    }

    /** Whether a linear channel value lies inside the 0-100 range. */
    public static boolean isBounded(double x) {
        return 0.0 <= x && x <= 100.0;
    }

    /** An angle moved into [0, 2π). */
    private static double sanitizeRadians(double angle) {
        return (angle + Math.PI * 8.0) % (Math.PI * 2.0);
    }

    /** Whether b is met before c when going counter-clockwise from a. */
    public static boolean isCyclicOrder(double a, double b, double c) {
        return sanitizeRadians(b - a) < sanitizeRadians(c - a);
    }

    /** A linear channel (0-100) delinearized to the 0-255 sRGB scale, not rounded. */
    public static double trueDelinearized(double rgbComponent) {
        double normalized = rgbComponent / 100.0;
        double delinearized = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return delinearized * 255.0;
    }

    /** The post-adaptation response of one scaled, discounted cone component. */
    private static double chromaticAdaptation(double component) {
        double af = Math.pow(Math.abs(component), 0.42);
        return Math.signum(component) * 400.0 * af / (af + 27.13);
    }

    /** Undoes chromaticAdaptation: the scaled, discounted component for an adapted response. */
    public static double inverseChromaticAdaptation(double adapted) {
        double adaptedAbs = Math.abs(adapted);
        double base = Math.max(0.0, 27.13 * adaptedAbs / (400.0 - adaptedAbs));
        return Math.signum(adapted) * Math.pow(base, 1.0 / 0.42);
    }

    /** The CAM16 hue angle, in radians, of a linear RGB colour. */
    public static double hueOf(double[] linearRgb) {
        double[][] m = SCALED_DISCOUNT_FROM_LINEAR_RGB;
        double r = linearRgb[0];
        double g = linearRgb[1];
        double b = linearRgb[2];
        double rA = chromaticAdaptation(m[0][0] * r + m[0][1] * g + m[0][2] * b);
        double gA = chromaticAdaptation(m[1][0] * r + m[1][1] * g + m[1][2] * b);
        double bA = chromaticAdaptation(m[2][0] * r + m[2][1] * g + m[2][2] * b);
        // Redness-greenness and yellowness-blueness opponent signals.
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double yb = (rA + gA - 2.0 * bA) / 9.0;
        return Math.atan2(yb, a);
    }
}
