/*
 * Sets zoom unless it is NaN, then shows the magnifier at source centre c, also passing magnifier
 * centre s when s is specified.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierCompat extends MagnifierWrapper {

    public MagnifierCompat(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void onSample(float zoom, long c, long s) {
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        Magnifier magnifier = this.magnifier;
        // Both halves of s being NaN marks an unspecified magnifier center
        if ((0x7fffffff7fffffffL & s) != 9205357640488583168L) {
            // Each long packs two floats: x in the high 32 bits and y in the low 32 bits.
            magnifier.show(
                    Float.intBitsToFloat((int) (c >> 32)),
                    Float.intBitsToFloat((int) (c & 0xffffffffL)),
                    Float.intBitsToFloat((int) (s >> 32)),
                    Float.intBitsToFloat((int) (s & 0xffffffffL))
            );
            return;
        }
        magnifier.show(
                Float.intBitsToFloat((int) (c >> 32)),
                Float.intBitsToFloat((int) (c & 0xffffffffL))
        );
    }
}
