package unnamed;

import android.widget.Magnifier;

/**
 * A platform magnifier of API 29 and later: besides showing the source point it takes a new zoom
 * and can place the magnifier window at its own point.
 */
public final class ZoomingMagnifier extends MagnifierWrapper {
    public ZoomingMagnifier(Magnifier magnifier) {
        super(magnifier);
    }

    /**
     * zoom is NaN when it stays as it is; position is the source centre and offset the magnifier
     * centre (x high, y low), all bits set when the platform should place the window.
     */
    @Override
    public final void onSample(float zoom, long position, long offset) {
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        float sourceX = Float.intBitsToFloat((int) (position >> 32));
        float sourceY = Float.intBitsToFloat((int) (position & 4294967295L));
        if (offset != 9205357640488583168L) {
            this.magnifier.show(sourceX, sourceY, Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
            return;
        }
        this.magnifier.show(sourceX, sourceY);
    }
}
