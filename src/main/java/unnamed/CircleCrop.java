package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

/**
 * A {@link BitmapTransformBase} implementation
 * that will transform an image into a circle (centered in the image and using the
 * smaller of the height and width of the image) while maintaining the aspect ratio of the original
 * image.
 *
 * <p>Recycled images are taken from the {@link BitmapPool2}.
 */
public final class CircleCrop extends BitmapTransformBase {
  /**
   * These bytes feed the disk cache key, so changing the string makes cached results from earlier
   * runs unreachable.
   */
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Digestable.CHARSET);

  @Override
  public final Bitmap transform(
      BitmapPool2 pool, Bitmap toTransform, int outWidth, int outHeight) {
    Paint defaultPaint = BitmapTransformUtil.DEFAULT_PAINT;
    int destMinEdge = Math.min(outWidth, outHeight);
    float destMin = destMinEdge;
    float radius = destMin / 2.0F;
    int srcWidth = toTransform.getWidth();
    int srcHeight = toTransform.getHeight();
    float srcWidthF = srcWidth;
    float srcHeightF = srcHeight;
    // Scale so the shorter side fills the square. For a 200x100 source and 50x80 output: destMin
    // 50, scales 0.25 and 0.5, max 0.5, so 100x50, left -25, top 0.
    float maxScale = Math.max(destMin / srcWidthF, destMin / srcHeightF);
    float scaledWidth = srcWidthF * maxScale;
    float scaledHeight = maxScale * srcHeightF;
    float left = (destMin - scaledWidth) / 2.0F;
    float top = (destMin - scaledHeight) / 2.0F;
    RectF destRect = new RectF(left, top, scaledWidth + left, scaledHeight + top);
    Bitmap toCrop = BitmapTransformUtil.toAlphaSafeBitmap(pool, toTransform);
    // Keep half-float sources in half-float, everything else goes to ARGB_8888
    Bitmap.Config halfFloat = Bitmap.Config.RGBA_F16;
    // The output is always square, with the side set by the smaller requested dimension.
    Bitmap result = pool.get(destMinEdge, destMinEdge,
        !halfFloat.equals(toTransform.getConfig()) ? Bitmap.Config.ARGB_8888 : halfFloat);
    result.setHasAlpha(true);
    Lock lock = BitmapTransformUtil.DRAW_LOCK;
    lock.lock();
    try {
      Canvas canvas = new Canvas(result);
      // The circle is drawn first and the bitmap over it, so the paints decide what stays outside
      // the circle.
      canvas.drawCircle(radius, radius, radius, BitmapTransformUtil.CIRCLE_SHAPE_PAINT);
      canvas.drawBitmap(toCrop, null, destRect, BitmapTransformUtil.CIRCLE_BITMAP_PAINT);
      // Detach the canvas from the result before the lock is released.
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }
    // Only a bitmap made by prepareBitmap goes back to the pool; the caller's input is never
    // pooled here.
    if (!toCrop.equals(toTransform)) {
      pool.put(toCrop);
    }
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof CircleCrop;
  }

  @Override
  public final int hashCode() {
    // All instances are equal, so every one returns the same hash.
    return 1101716364;
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
