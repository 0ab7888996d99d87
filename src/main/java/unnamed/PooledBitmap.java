package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded bitmap that goes back to its pool when released (recycle).
 */
public final class PooledBitmap implements DecodeResult, Action {
    public final BitmapPool pool;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapPool pool, Bitmap bitmap) {
        ScopeFactory.checkNotNull(bitmap, "Bitmap must not be null");
        ScopeFactory.checkNotNull(pool, "BitmapPool must not be null");
        this.pool = pool;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return this.bitmap;
    }

    @Override
    public Class getResourceClass() {
        return Bitmap.class;
    }

    /** The bitmap's size in bytes. */
    @Override
    public int getSize() {
        return this.bitmap.getAllocationByteCount();
    }

    /** Hands the bitmap back to the pool for reuse. */
    @Override
    public void recycle() {
        this.pool.put(this.bitmap);
    }

    /** Uploads the bitmap to the GPU ahead of its first draw. */
    @Override
    public void perform() {
        this.bitmap.prepareToDraw();
    }
}
