package unnamed;

/**
 * One of the map's move adjustments, read from the move adjustment controller each time it is
 * asked for: kind 0 the latitude adjustment, kind 1 the longitude adjustment (both in degrees,
 * kept in MapRenderParams' minZoom and maxZoom).
 */
public final class AdjustmentValue implements OverlayListener {
    public final MapRenderParams adjustment;
    public final byte kind;

    public AdjustmentValue(MapRenderParams adjustment, byte kind) {
        this.adjustment = adjustment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.adjustment.minZoom;
            default:
                return this.adjustment.maxZoom;
        }
    }
}
