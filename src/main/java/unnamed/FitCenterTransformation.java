/*
 * Bitmap transformation that hands the bitmap work, with the pool and target size, to
 * BitmapTransformUtil.fitCenter. Instances carry no state: every instance equals every other, all
 * share one fixed hash, and the disk cache key receives only the constant ID_BYTES, so all
 * instances produce the same cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformBase {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    public FitCenterTransformation() {}

    /**
     * The int argument is ignored; this builds the same stateless instance as the no-argument
     * constructor.
     */
    public FitCenterTransformation(int i) {}

    @Override
    public boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(
            BitmapPool2 pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        return BitmapTransformUtil.fitCenter(pool, toTransform, outWidth, outHeight);
    }
}
