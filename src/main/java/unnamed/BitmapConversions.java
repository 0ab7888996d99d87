package unnamed;

import android.graphics.Bitmap;

/** The Android side of compose image bitmaps. */
public final class BitmapConversions {
    private BitmapConversions() {
    }

    /** The android.graphics.Bitmap an image bitmap holds. */
    public static Bitmap asAndroidBitmap(BitmapHolder image) {
        return image.bitmap;
    }
}
