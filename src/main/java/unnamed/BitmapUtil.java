package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.ripple.RippleUtils;

import java.io.File;
import java.util.Objects;

/**
 * Image loading helpers: bitmap sizes, main-thread checks, hash steps and equality, and a few
 * small look-ups.
 */
public class BitmapUtil {
    private static volatile Handler mainHandler;

    // ---- bitmap sizes

    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    public static int bytesPerPixel(Bitmap.Config config) {
        return getBytesPerPixel(config);
    }

    /** The bytes the bitmap holds; a recycled bitmap fails. */
    public static int getBitmapByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "[" + bitmap.getWidth() + "x"
                    + bitmap.getHeight() + "] " + bitmap.getConfig());
        }
        return bitmap.getAllocationByteCount();
    }

    public static int getByteSize(Bitmap bitmap) {
        return getBitmapByteSize(bitmap);
    }

    public static int byteSizeOf(Bitmap bitmap) {
        return getBitmapByteSize(bitmap);
    }

    // ---- threads

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (BitmapUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    // ---- hashing and equality

    /** acc * 31 + the object's hash (0 for null). */
    public static int hashObject(int acc, Object value) {
        return acc * 31 + (value == null ? 0 : value.hashCode());
    }

    /** acc * 31 + value. */
    public static int hashInt(int value, int acc) {
        return acc * 31 + value;
    }

    public static int combine(int value, int acc) {
        return acc * 31 + value;
    }

    public static boolean bothNullOrEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ---- others

    /** Fails unless the priority is one of the location request priorities. */
    public static void validatePriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

    public static String nameOf(File file) {
        return file.getName();
    }

    /** The ripple colors as the ripple drawable needs them; null gives transparent. */
    public static ColorStateList orDefaultColors(ColorStateList colors) {
        return RippleUtils.sanitizeRippleDrawableColor(colors);
    }

    // ---- grapheme boundaries of a text (subclasses give them under one of the two names; the
    // other leads to it)

    public int following(int offset) {
        return nextBoundary(offset);
    }

    public int nextBoundary(int offset) {
        return following(offset);
    }

    public int preceding(int offset) {
        return previousBoundary(offset);
    }

    public int previousBoundary(int offset) {
        return preceding(offset);
    }
}
