package unnamed;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps kept for reuse, so decoders and transformations can draw into an existing
 * bitmap instead of allocating a new one.
 */
public interface BitmapPool {
    /** A pooled bitmap of that size and config, cleared to transparent, or null if none is pooled. */
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    /** A pooled bitmap of that size and config if there is one, else a new one; its content is undefined. */
    Bitmap getBitmapOrCreate(int width, int height, Bitmap.Config config);

    /** Offers the bitmap for reuse; a bitmap the pool does not take is recycled. */
    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
