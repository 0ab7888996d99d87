/*
 * Integer ARGB color helpers: replacing the alpha byte, converting CIE XYZ to sRGB, and
 * alpha-compositing one color over another. compositeColors delegates each channel to
 * compositeComponent, which shares its blended alpha.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final ThreadLocal threadLocalTypedValue;

    static {
        threadLocalTypedValue = new ThreadLocal();
    }

    /**
     * Keeps the low 24 RGB bits and puts alpha in the top byte. For example, 0xFF112233 with alpha
     * 128 gives 0x80112233. An out-of-range alpha goes to Preconditions.illegalArgument, and 0 is
     * returned if that call returns.
     */
    public static int setAlphaComponent(final int color, final int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            return 0x0 | alpha << 24 | (0xFFFFFF & color);
        }
        Preconditions.illegalArgument("alpha must be between 0 and 255.");
        return 0;
    }

    public static int XYZToColor(final double x, final double y, final double z) {
        // Standard XYZ-to-linear-sRGB matrix; dividing by 100 expects XYZ on a 0..100 scale, so
        // the D65 white (95.047, 100, 108.883) gives r≈1.0.
        double r = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double g = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double b = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // sRGB gamma companding: a power curve of 1/2.4 above the 0.0031308 threshold, a linear
        // 12.92 slope below it.
        if (r > 0.0031308) {
            r = 1.055 * Math.pow(r, 0.4166666666666667) - 0.055;
        }
        else {
            r *= 12.92;
        }
        if (g > 0.0031308) {
            g = 1.055 * Math.pow(g, 0.4166666666666667) - 0.055;
        }
        else {
            g *= 12.92;
        }
        if (b > 0.0031308) {
            b = 1.055 * Math.pow(b, 0.4166666666666667) - 0.055;
        }
        else {
            b *= 12.92;
        }
        // Out-of-gamut values are clamped into 0..255, so a white input ends as 255 on each
        // channel.
        int rounded = (int) Math.round(255.0 * r);
        int red;
        if (rounded < 0) {
            red = 0;
        }
        else {
            red = Math.min(rounded, 255);
        }
        rounded = (int) Math.round(255.0 * g);
        int green;
        if (rounded < 0) {
            green = 0;
        }
        else {
            green = Math.min(rounded, 255);
        }
        rounded = (int) Math.round(255.0 * b);
        int blue;
        if (rounded < 0) {
            blue = 0;
        }
        else {
            blue = Math.min(rounded, 255);
        }
        return Color.rgb(red, green, blue);
    }

    public static int compositeColors(final int foreground, final int background) {
        final int alpha = Color.alpha(background);
        final int alpha2 = Color.alpha(foreground);
        // Source-over alpha: with foreground alpha 128 over an opaque background, (127*0)/255 is
        // 0, so the result alpha is 255.
        final int n3 = 255 - (255 - alpha2) * (255 - alpha) / 255;
        return Color.argb(n3, compositeComponent(Color.red(foreground), alpha2, Color.red(background), alpha, n3), compositeComponent(Color.green(foreground), alpha2, Color.green(background), alpha, n3), compositeComponent(Color.blue(foreground), alpha2, Color.blue(background), alpha, n3));
    }

    public static int compositeComponent(final int foreground, final int foregroundAlpha, final int background, final int backgroundAlpha, final int alpha) {
        // Both inputs fully transparent give alpha 0; returning early avoids dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        // Weights each side by its alpha and divides by the result alpha. For example, red 255 at
        // alpha 128 over red 0 at alpha 255 with result alpha 255 gives 128*255*255/(255*255) =
        // 128.
        return ((255 - foregroundAlpha) * (background * backgroundAlpha) + foreground * 255 * foregroundAlpha) / (alpha * 255);
    }
}
