package unnamed;

import android.graphics.Bitmap;

/**
 * Renderer that ignores loaded bitmaps and passes its flag unchanged to ContentRenderer.
 */
public final class BitmapTarget2 extends ContentRenderer {
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
    }

    public BitmapTarget2(boolean z) {
        super(z);
    }
}
