package unnamed;

import android.graphics.Region;

/**
 * Holds a value picked by mode: 25 holds a fresh, empty platform Region that the node search
 * clips and subtracts bounds from.
 */
public final class RegionHolder {
    public final byte mode;
    public Object region;

    public RegionHolder(byte mode) {
        this.mode = mode;
        if (mode == 25) {
            this.region = new Region();
        }
    }

    /** Sets the region (mode 25) to the rectangle; false when the rectangle is empty. */
    public boolean set(IntBounds rect) {
        return ((Region) this.region).set(rect.left, rect.top, rect.right, rect.bottom);
    }
}
