package unnamed;

import android.graphics.Bitmap;

/**
 * Hooks of a bitmap decode: fixMarkLimit runs before the decode so the stream can be reset after
 * reading the header; onDecodeComplete runs after it and may fail the decode, handing the bitmap
 * back to the pool first.
 */
public interface DecodeCallbacks {
    void onDecodeComplete(BitmapPool2 pool, Bitmap bitmap);

    void fixMarkLimit();
}
