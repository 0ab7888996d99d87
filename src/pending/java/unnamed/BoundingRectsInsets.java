/*
 * Insets implementation that answers bounding-rect queries by mapping the compat type to a
 * platform type and asking the wrapped WindowInsets directly; invalidateCache is a no-op.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsInsets extends WindowInsetsImpl {
    public BoundingRectsInsets(WindowInsetsCompat insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public void invalidateCache() {
    }

    @Override
    public List<Rect> getBoundingRects(int type) {
        return this.windowInsets.getBoundingRects(ApiTypeMapper.toPlatformType(type));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int type) {
        return this.windowInsets.getBoundingRectsIgnoringVisibility(ApiTypeMapper.toPlatformType(type));
    }
}
