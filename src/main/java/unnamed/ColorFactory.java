package unnamed;

import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Packed-color helpers (a packed color keeps an 8-bit sRGB ARGB value in bits 32..63 with space
 * index 0, see Color2), a few shared objects (the list-diff executor and its lock, the cached trace
 * method and tag) and small checks. Its subclasses are clocks.
 */
public class ColorFactory {
    public static final long BLACK = colorOf(0xFF000000L);

    public static final Object lock = new Object();

    /** The two-thread pool shared by every list differ, created on first use. */
    public static ExecutorService executor;

    /** Trace.asyncTraceEnd, looked up once by the first caller below API 29. */
    public static Method asyncTraceEndMethod;

    /** The trace tag of application sections. */
    public static long cookie = traceTagApp();

    private static Method isTagEnabledMethod;

    /** A packed sRGB color from a 32-bit ARGB value given as a long (its low 32 bits are used). */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long packArgb(long argb) {
        return colorOf(argb);
    }

    public static long Color(long argb) {
        return colorOf(argb);
    }

    public static long createColor(long argb) {
        return colorOf(argb);
    }

    public static long fromLong(long argb) {
        return colorOf(argb);
    }

    public static long fromArgb(long argb) {
        return colorOf(argb);
    }

    /** A packed sRGB color from an ARGB int. */
    public static long packInt(int argb) {
        return ((long) argb) << 32;
    }

    public static long fromInt(int argb) {
        return packInt(argb);
    }

    public static long fromColor(int argb) {
        return packInt(argb);
    }

    public static long intToLong(int argb) {
        return packInt(argb);
    }

    /** The ARGB int of a packed color, converted to sRGB first when it is in another space. */
    public static int toArgb(long color) {
        if ((color & 63L) != 0) {
            color = Color2.convert(color, ColorSpaces.INSTANCE.getSrgb());
        }
        return (int) (color >>> 32);
    }

    public static int longToInt(long color) {
        return toArgb(color);
    }

    /**
     * Packs float components: 8-bit channels for sRGB; otherwise half-float red, green and blue,
     * a 10-bit alpha and the space id in the low 6 bits.
     */
    public static long packFloats(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            int argb = ((int) (clamp01(alpha) * 255.0f + 0.5f) << 24)
                    | ((int) (clamp01(red) * 255.0f + 0.5f) << 16)
                    | ((int) (clamp01(green) * 255.0f + 0.5f) << 8)
                    | (int) (clamp01(blue) * 255.0f + 0.5f);
            return packInt(argb);
        }
        long r = toHalf(red) & 0xFFFFL;
        long g = toHalf(green) & 0xFFFFL;
        long b = toHalf(blue) & 0xFFFFL;
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        long id = spaceIndex(colorSpace);
        return (r << 48) | (g << 32) | (b << 16) | (a << 6) | id;
    }

    public static long create(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return packFloats(red, green, blue, alpha, colorSpace);
    }

    /**
     * Blend of two packed colors in the Oklab space (perceptually even steps); fraction 0 gives
     * start and 1 gives stop. The result is in stop's color space.
     */
    public static long lerp(float fraction, long start, long stop) {
        ColorSpace oklab = ColorSpaces.INSTANCE.getOklab();
        long from = Color2.convert(start, oklab);
        long to = Color2.convert(stop, oklab);
        float l = mix(Color2.red(from), Color2.red(to), fraction);
        float a = mix(Color2.green(from), Color2.green(to), fraction);
        float b = mix(Color2.blue(from), Color2.blue(to), fraction);
        float alpha = clamp01(mix(Color2.alpha(from), Color2.alpha(to), fraction));
        long blended = packFloats(Math.max(0.0f, Math.min(l, 1.0f)), Math.max(-0.5f, Math.min(a, 0.5f)),
                Math.max(-0.5f, Math.min(b, 0.5f)), alpha, oklab);
        return Color2.convert(blended, Color2.colorSpace(stop));
    }

    private static float mix(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static long lerpColor(float fraction, long start, long stop) {
        return lerp(fraction, start, stop);
    }

    /**
     * The colour with its alpha scaled by alpha (a brush's alpha applied to a solid colour); an
     * alpha of NaN or 1 and above leaves it as it is.
     */
    public static long applyAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return Color2.withAlpha(Color2.alpha(color) * alpha, color);
    }

    /** Fails unless 0 <= index < size. */
    /** A new vector of the same kind holding the same values. */
    public static AbstractTrack copyOf(AbstractTrack vector) {
        AbstractTrack copy = vector.createDefault();
        int count = copy.getDefaultCount();
        for (int i = 0; i < count; i++) {
            copy.setValueAt(i, vector.getValueAt(i));
        }
        return copy;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** Throws the SQLite error of the given result code. */
    public static void fail(int code, String message) {
        throw new android.database.sqlite.SQLiteException("Error code: " + code + ", message: " + message);
    }

    public static <T> Set<T> singleton(T element) {
        return Collections.singleton(element);
    }

    /** Whether system tracing is on for application sections. */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, cookie);
        } catch (Exception e) {
            return false;
        }
    }

    private static long traceTagApp() {
        try {
            return Trace.class.getField("TRACE_TAG_APP").getLong(null);
        } catch (Exception e) {
            return 1L << 12;
        }
    }

    /** The id of colorSpace (its index in a packed color), which must fit in 6 bits. */
    private static long spaceIndex(ColorSpace colorSpace) {
        int id = colorSpace.getId$androidx_compose_ui_ui_graphics();
        if (id < 0 || id > 63) {
            throw new IllegalArgumentException("Unknown color space: " + colorSpace);
        }
        return id;
    }

    private static float clamp01(float value) {
        return Math.max(0.0f, Math.min(value, 1.0f));
    }

    /** The IEEE half-precision bits of value (rounded to nearest even). */
    private static short toHalf(float value) {
        int bits = Float.floatToRawIntBits(value);
        int sign = bits >>> 31;
        int exponent = (bits >>> 23) & 0xFF;
        int mantissa = bits & 0x7FFFFF;
        int outExponent;
        int outMantissa;
        if (exponent == 0xFF) {
            outExponent = 0x1F;
            outMantissa = mantissa != 0 ? 0x200 : 0;
        } else {
            int e = exponent - 127 + 15;
            if (e >= 0x1F) {
                outExponent = 0x1F;
                outMantissa = 0;
            } else if (e <= 0) {
                if (e < -10) {
                    outExponent = 0;
                    outMantissa = 0;
                } else {
                    int m = mantissa | 0x800000;
                    int shift = 14 - e;
                    outMantissa = m >> shift;
                    int roundBit = 1 << (shift - 1);
                    if ((m & roundBit) != 0 && ((m & (3 * roundBit - 1)) != 0)) {
                        outMantissa++;
                    }
                    outExponent = 0;
                }
            } else {
                outExponent = e;
                outMantissa = mantissa >> 13;
                if ((mantissa & 0x1000) != 0 && ((mantissa & 0x2FFF) != 0)) {
                    int rounded = ((outExponent << 10) | outMantissa) + 1;
                    return (short) ((sign << 15) | rounded);
                }
            }
        }
        return (short) ((sign << 15) | (outExponent << 10) | outMantissa);
    }

    /** The view-model store owner set on the view or the nearest ancestor, or null. */
    public static ViewModelStoreOwner findViewTreeViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** Ends an open session its owner is done with. */
    public static void release(Session session) {
        session.cancel();
    }

    /** Brings the target up to date. */
    public static void update(ColorTarget target) {
        target.update();
    }
}
