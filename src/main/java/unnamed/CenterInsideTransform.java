package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/** Transformation whose disk cache key is Glide's CenterInside id. */
public final class CenterInsideTransform extends BitmapTransformBase {
    /**
     * These bytes are the disk cache key; changing them makes earlier cached results stop
     * matching.
     */
    public static final byte[] cacheKeyBytes = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CacheKey.CHARSET);

    @Override
  public final boolean equals(Object o) {
    return o instanceof CenterInsideTransform;
  }

  @Override
  public final int hashCode() {
    // Every instance is equal to every other, so one fixed hash stays consistent with equals.
    return -670243078;
  }

  @Override
      public final void updateDiskCacheKey(MessageDigest messageDigest) {
          messageDigest.update(cacheKeyBytes);
  }

  @Override
  public final Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth, int outHeight) {
    // A bitmap that already fits is kept; a larger one is scaled down to fit.
    if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
      return toTransform;
    }
    return BitmapTransformUtil.fitCenter(pool, toTransform, outWidth, outHeight);
  }
}
