/*
 * Reports the current bounds of a wrapped path as a Rect2.
 */
package unnamed;

import android.graphics.RectF;

public final class PathBoundsSource extends BoundsSupplier {
    public final PathWrapper path;

    public PathBoundsSource(PathWrapper pathWrapper) {
        this.path = pathWrapper;
    }

    @Override // unnamed.BoundsSupplier
    public final Rect2 getBounds() {
        PathWrapper pathWrapper = this.path;
        RectF rectF = pathWrapper.bounds;
        // The RectF is created on first use and cached on the wrapper, then refilled on later
        // calls, so each call allocates only the returned Rect2.
        if (rectF == null) {
            rectF = new RectF();
            pathWrapper.bounds = rectF;
        }
        // Recomputed on every call, so changes to the path since the last call show up.
        pathWrapper.path.computeBounds(rectF, true);
        return new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
