package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded bitmap as a Resource (and as the DecodeResult the decode path hands on); recycling it
 * hands the bitmap back to its pool.
 */
public final class BitmapResource implements DecodeResult {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (pool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.bitmap = bitmap;
        this.pool = pool;
    }

    /** A resource for bitmap, or null when bitmap is null. */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return this.bitmap;
    }

    @Override
    public Class getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public int getResourceSize() {
        return this.bitmap.getAllocationByteCount();
    }

    @Override
    public int getSize() {
        return getResourceSize();
    }

    @Override
    public void recycle() {
        this.pool.put(this.bitmap);
    }
}
