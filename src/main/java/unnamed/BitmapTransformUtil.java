package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared pieces of the bitmap transformations: the paint they draw with, the lock all canvas
 * drawing into pooled bitmaps holds, and the alpha-safe copy of an input bitmap.
 */
public final class BitmapTransformUtil {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    public static final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);
    /** Drawing bitmaps on several canvases at once is not safe on every device, so it is serialized. */
    public static final Lock DRAW_LOCK = new ReentrantLock();

    private BitmapTransformUtil() {
    }

    /**
     * maybeAlphaSafe itself when its config keeps alpha (ARGB_8888, or RGBA_F16 from API 26);
     * otherwise a copy drawn into a pooled bitmap of the alpha-safe config, which the caller hands
     * back to the pool when done.
     */
    public static Bitmap toAlphaSafeBitmap(BitmapPool2 pool, Bitmap maybeAlphaSafe) {
        Bitmap.Config safeConfig = alphaSafeConfig(maybeAlphaSafe);
        if (safeConfig.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        }
        Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), safeConfig);
        new Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0.0f, 0.0f, null);
        return argbBitmap;
    }

    private static Bitmap.Config alphaSafeConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }
}
