package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared pieces of the bitmap transformations: the paint they draw with, the lock all canvas
 * drawing into pooled bitmaps holds, the alpha-safe copy of an input bitmap and the fit-center scaling.
 */
public final class BitmapTransformUtil {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    public static final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);
    /** Drawing bitmaps on several canvases at once is not safe on every device, so it is serialized. */
    public static final Lock DRAW_LOCK = new ReentrantLock();
    /** Circle crop draws its anti-aliased circle with this paint. */
    public static final Paint CIRCLE_SHAPE_PAINT = new Paint(PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
    /** Circle crop draws the bitmap over the circle with this paint, which keeps only the pixels inside it. */
    public static final Paint CIRCLE_BITMAP_PAINT = new Paint(PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);

    static {
        CIRCLE_BITMAP_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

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

    /**
     * inBitmap scaled down or up, keeping its aspect ratio, so that it fits inside width x height
     * with at least one side matching; inBitmap itself when it already has that size.
     */
    public static Bitmap fitCenter(BitmapPool2 pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() == width && inBitmap.getHeight() == height) {
            return inBitmap;
        }
        float minPercentage = Math.min(width / (float) inBitmap.getWidth(), height / (float) inBitmap.getHeight());
        int targetWidth = Math.round(minPercentage * inBitmap.getWidth());
        int targetHeight = Math.round(minPercentage * inBitmap.getHeight());
        if (inBitmap.getWidth() == targetWidth && inBitmap.getHeight() == targetHeight) {
            return inBitmap;
        }
        // Truncating keeps the result inside the requested box.
        targetWidth = (int) (minPercentage * inBitmap.getWidth());
        targetHeight = (int) (minPercentage * inBitmap.getHeight());
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap toReuse = pool.get(targetWidth, targetHeight, config);
        toReuse.setHasAlpha(inBitmap.hasAlpha());
        Matrix matrix = new Matrix();
        matrix.setScale(minPercentage, minPercentage);
        DRAW_LOCK.lock();
        try {
            Canvas canvas = new Canvas(toReuse);
            canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
            canvas.setBitmap(null);
        } finally {
            DRAW_LOCK.unlock();
        }
        return toReuse;
    }

    private static Bitmap.Config alphaSafeConfig(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(bitmap.getConfig())) {
            return Bitmap.Config.RGBA_F16;
        }
        return Bitmap.Config.ARGB_8888;
    }
}
