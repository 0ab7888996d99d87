/*
 * A Glide bitmap transformation that draws an image inside a rectangle with rounded corners of a
 * fixed positive radius. equals, hashCode and updateDigest all depend only on the radius, so two
 * transforms with the same radius produce the same cache key. transform gets an input bitmap that
 * supports alpha and paints it through a BitmapShader into a pooled output bitmap while holding a
 * shared draw lock. It then returns any intermediate bitmap to the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransform extends BitmapTransformBase {
    /**
     * These bytes identify the transform in the cache-key digest, ahead of the radius.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Digestable.CHARSET);
    public final int radius;

    public RoundedCornersTransform(int roundingRadius) {
        // A radius of zero or less is rejected at construction.
        ArgChecks.checkArgument("roundingRadius must be greater than 0.", roundingRadius > 0);
        this.radius = roundingRadius;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof RoundedCornersTransform) {
            RoundedCornersTransform that = (RoundedCornersTransform) object;
            if (this.radius == that.radius) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return BitmapUtil.combine(-569625254, BitmapUtil.combine(this.radius, 17));
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius is written as four big-endian bytes, so a radius of 8 adds 00 00 00 08 to the
        // digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.radius).array());
    }

    @Override
    public final Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint defaultPaint = BitmapTransformUtil.DEFAULT_PAINT;
        int radius = this.radius;
        ArgChecks.checkArgument("roundingRadius must be greater than 0.", radius > 0);
        RoundRectDrawer drawRoundRect = new RoundRectDrawer(radius, (byte) 0);
        Bitmap.Config config = Bitmap.Config.RGBA_F16;
        // An RGBA_F16 input keeps its config; any other config, including a null one, gives an
        // ARGB_8888 output.
        Bitmap.Config outConfig = !config.equals(toTransform.getConfig())
                ? Bitmap.Config.ARGB_8888
                : config;
        // This may return a bitmap other than the input, which is why the two are compared at the
        // end.
        Bitmap inBitmap = BitmapTransformUtil.toAlphaSafeBitmap(pool, toTransform);
        Bitmap result = pool.get(inBitmap.getWidth(), inBitmap.getHeight(), outConfig);
        // The output needs alpha because the clipped corners must stay transparent.
        result.setHasAlpha(true);
        BitmapShader bitmapShader = new BitmapShader(inBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);
        RectF rect = new RectF(0.0f, 0.0f, result.getWidth(), result.getHeight());
        // Drawing is serialized on the shared lock, and the finally block makes sure it is
        // released even if drawing throws.
        BitmapTransformUtil.DRAW_LOCK.lock();
        try {
            Canvas canvas = new Canvas(result);
            // The pooled bitmap is cleared first because a reused bitmap can still hold earlier
            // pixels.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            drawRoundRect.draw(canvas, paint, rect);
            // Detaches the canvas from the result bitmap before it is returned.
            canvas.setBitmap(null);
        } finally {
            BitmapTransformUtil.DRAW_LOCK.unlock();
        }
        // Only an intermediate copy goes back to the pool; the caller's own bitmap is never pooled
        // here.
        if (!inBitmap.equals(toTransform)) {
            pool.put(inBitmap);
        }
        return result;
    }
}
