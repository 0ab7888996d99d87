/*
 * Adapts an AnimatedImageDrawable to the DecodeResult contract, reporting it as a Drawable,
 * estimating its memory size, and stopping it on recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableResource
implements DecodeResult {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
    }

    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override
    public final int getSize() {
        int n = 2;
        // Size is 2 × width × height × the bytes-per-pixel value for ARGB_8888; for a 100×50
        // drawable, n becomes 10000 before that last factor.
        n *= this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight();
        return BlendModeNames.bytesPerPixel(Bitmap.Config.ARGB_8888) * n;
    }

    @Override
    public final void recycle() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }

    @Override
    public final Object get() {
        return this.drawable;
    }
}
