/*
 * Implements FloatMetrics by forwarding every reading to whatever object its mutable state holds
 * at the time of the call. Replacing the held value switches all four readings at once. It starts
 * with a Padding of four zeros.
 */
package unnamed;

public final class LazyFloatDelegate implements FloatMetrics {
    /**
     * Must hold a FloatMetrics; each getter casts the current value to it.
     */
    public final ParcelableMutableState lazyValue;

    @Override
    public final float getZoom() {
        return ((FloatMetrics) this.lazyValue.getValue()).getZoom();
    }

    @Override
    public final float getOpacity() {
        return ((FloatMetrics) this.lazyValue.getValue()).getOpacity();
    }

    @Override
    public final float getOffsetX(LayoutDirection layoutDirection) {
        return ((FloatMetrics) this.lazyValue.getValue()).getOffsetX(layoutDirection);
    }

    @Override
    public final float getOffsetY(LayoutDirection layoutDirection) {
        return ((FloatMetrics) this.lazyValue.getValue()).getOffsetY(layoutDirection);
    }

    public LazyFloatDelegate() {
        Padding initialLimitOffset = new Padding(0.0f, 0.0f, 0.0f, 0.0f);
        this.lazyValue = BoundsSupplier.mutableStateOf(initialLimitOffset);
    }
}
