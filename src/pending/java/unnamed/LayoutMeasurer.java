/*
 * Measures a child while enforcing a minimum size read from a composition local. When the node is
 * attached and the minimum is positive, width and height are raised to it, and half the extra
 * space on each axis is stored under the horizontal and vertical keys. These are passed along with
 * the size and a centering placement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LayoutMeasurer extends BaseNode implements ManifestCodec, IntrinsicMeasureBlock {
    public LinkedHashMap dimensionCache;

    @Override
    public final MutableStateHolder measure(ElementFactory scope, ValueAccessor measurable, long constraints) {
        float minDimension = ((DpLength) FlowHelper.readCompositionLocal(this, LayoutKeys.minimumSizeKey)).value;
        // Negative minimums become zero, which then disables enlarging because the check below
        // needs a value above zero; NaN disables it too.
        if (minDimension < 0.0F) {
            minDimension = 0.0F;
        }
        AbstractPackedLayout placeable = measurable.measure(constraints);
        boolean isFill = this.attached && !Float.isNaN(minDimension) && DpLength.compare(minDimension, 0.0F) > 0;
        int minSize;
        if (!Float.isNaN(minDimension)) {
            minSize = scope.roundToPx(minDimension);
        } else {
            minSize = 0;
        }
        int width = isFill ? Math.max(placeable.width, minSize) : placeable.width;
        int height = isFill ? Math.max(placeable.height, minSize) : placeable.height;
        if (isFill) {
            LinkedHashMap cache = dimensionCache;
            if (cache == null) {
                cache = new LinkedHashMap(2);
                dimensionCache = cache;
            }
            // Example: minSize 48 and child width 30 give round(9.0) = 9; a child wider than
            // minSize gives a negative value, stored as 0.
            int horizontal = Math.round((minSize - placeable.width) / 2.0F);
            cache.put(LayoutKeys.horizontalKey, horizontal < 0 ? 0 : horizontal);
            int vertical = Math.round((minSize - placeable.height) / 2.0F);
            cache.put(LayoutKeys.verticalKey, vertical >= 0 ? vertical : 0);
        }
        // The cache persists across calls, so entries from an earlier enlarged measure are still
        // passed when a later measure does not enlarge.
        Map cache = dimensionCache;
        return scope.create(width, height, cache == null ? EmptyMaps.EMPTY : cache, new CenterPlacement(width, placeable, height));
    }
}
