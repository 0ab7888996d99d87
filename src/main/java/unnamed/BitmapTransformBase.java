package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Base of the bitmap transformations (CircleCrop, RoundedCornersTransform): draws the decoded
 * bitmap into a bitmap from the app's pool at the requested size.
 */
public abstract class BitmapTransformBase implements Transformation {
    /** Requested size meaning "keep the original size". */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    /** The transformed bitmap, or toTransform itself when it already fits. */
    public abstract Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        if (!isValidDimension(outWidth) || !isValidDimension(outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool pool = com.bumptech.glide.a.get(context).bitmapPool;
        Bitmap toTransform = (Bitmap) resource.get();
        int targetWidth = outWidth == SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(new PoolView(pool), toTransform, targetWidth, targetHeight);
        // An unchanged bitmap keeps the original resource.
        if (toTransform.equals(transformed)) {
            return resource;
        }
        return BitmapResource.obtain(transformed, pool);
    }

    private static boolean isValidDimension(int size) {
        return size > 0 || size == SIZE_ORIGINAL;
    }

    /** Feeds the bytes naming this transformation to the disk cache key. */
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }

    /** The app's bitmap pool seen as the BitmapPool2 the transformations draw with. */
    static final class PoolView implements BitmapPool2 {
        final BitmapPool pool;

        PoolView(BitmapPool pool) {
            this.pool = pool;
        }

        @Override
        public Bitmap get(int width, int height, Bitmap.Config config) {
            Bitmap pooled = this.pool.getBitmap(width, height, config);
            return pooled != null ? pooled : Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
        }

        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return this.pool.getBitmapOrCreate(width, height, config);
        }

        @Override
        public void put(Bitmap bitmap) {
            this.pool.put(bitmap);
        }

        @Override
        public void release(Bitmap bitmap) {
            this.pool.put(bitmap);
        }
    }
}
