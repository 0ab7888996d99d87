/*
 * Supplies values derived from the current map bounds: kind 0 gives the bounds label or null, and
 * any other kind gives a zoom range. Both branches read the bounds holder on every call, so each
 * result reflects its latest value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeSupplier implements Function0 {
    public final byte kind;
    public final MapStateManager source;
    public RangeSupplier(MapStateManager source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MapStateManager source    = this.source;
        switch (kind) {
            case 0:
                StateFlowWrapper holder = source.boundsHolder;
                MapAreaBounds value = (MapAreaBounds) holder.getValue();
                if (value != null) {
                    String label = value.label;
                    if (label != null) {
                        return label;
                    }
                }
                return null;
            default:
                StateFlowWrapper holder2 = source.boundsHolder;
                MapAreaBounds value2 = (MapAreaBounds) holder2.getValue();
                FloatRange range = null;
                if (value2 != null) {
                    float minZoom = value2.minZoom;
                    // Taking the max keeps the range from inverting, so min 10 and max 8 give
                    // 10..10. Without bounds the range is 0..21.
                    float max = Math.max(minZoom, value2.maxZoom);
                    range = new FloatRange(minZoom, max);
                } else {
                    range = new FloatRange(0.0f, 21.0f);
                }
                return range;
        }
    }
}
