package unnamed;

import java.security.MessageDigest;

/** Transformation whose disk cache key is Glide's CenterInside id. */
public final class CenterInsideTransform extends BitmapTransform {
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

}
