package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmap pool as transformations and the GIF decoder use it: get for a cleared bitmap to draw
 * into, obtain for one whose content will be overwritten, put/release to hand a bitmap back.
 */
public interface BitmapPool2 {
    /** A bitmap of that size and config with all pixels transparent, pooled or new. */
    Bitmap get(int width, int height, Bitmap.Config config);

    /** A bitmap of that size and config, pooled or new; its content is undefined. */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /** Offers the bitmap for reuse. */
    void put(Bitmap bitmap);

    /** Hands a bitmap obtained from the pool back to it. */
    void release(Bitmap bitmap);
}
