/*
 * Wraps a platform Magnifier, exchanging positions and sizes as the two 32-bit halves of one long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements SampleListener {
    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public final void updateMagnifier() {
        magnifier.update();
    }

    @Override
    public void onSample(float seed, long position, long offset) {
        // High 32 bits hold the float bits of x and the low 32 bits those of y; seed and offset
        // are ignored.
        magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 4294967295L)));
    }

    public final void dismissMagnifier() {
        magnifier.dismiss();
    }

    public final long getSize() {
        // Width goes in the high half and height in the low half: 100 by 40 gives (100 << 32) |
        // 40.
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 4294967295L);
    }
}
