package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.tracing.Trace;

import java.util.Locale;

/**
 * Internal assertions (a failure throws), trace counters and sections, and window insets setup.
 */
public abstract class Assertions {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /** Firestore-style assertion: the message is formatted with the arguments. */
    public static void check(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(Locale.US, format, args));
        }
    }

    public static Object assertNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    // ---- tracing

    /** Sets the trace counter to the value. */
    public static void trace(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }

    public static void require(long value, String counterName) {
        Trace.setCounter(counterName, (int) value);
    }

    /** Ends the async trace section with the name and cookie. */
    public static void traceAsync(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    // ---- blend modes: 0 Clear, 1 Src, 2 Dst, 3 SrcOver, 4 DstOver, 5 SrcIn, 6 DstIn, 7 SrcOut,
    // 8 DstOut, 9 SrcAtop, 10 DstAtop, 11 Xor, 12 Plus, 13 Modulate, 14 Screen, 15 Overlay,
    // 16 Darken, 17 Lighten, 18 ColorDodge, 19 ColorBurn, 20 HardLight, 21 SoftLight,
    // 22 Difference, 23 Exclusion, 24 Multiply, 25 Hue, 26 Saturation, 27 Color, 28 Luminosity

    private static final BlendMode[] BLEND_MODES = Build.VERSION.SDK_INT >= 29 ? new BlendMode[]{BlendMode.CLEAR, BlendMode.SRC,
            BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER, BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT,
            BlendMode.DST_OUT, BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE,
            BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
            BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION,
            BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY} : null;

    /** The platform blend mode (Android 10 and later); an unknown one draws source over. */
    public static BlendMode toBlendMode(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : BlendMode.SRC_OVER;
    }

    /** The Porter-Duff mode; modes it cannot express draw source over. */
    public static PorterDuff.Mode toPorterDuffMode(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    // ---- windows

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
