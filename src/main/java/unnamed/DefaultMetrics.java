package unnamed;

/**
 * Menu defaults: the tonal elevation of a menu surface (defaultFloat, 3) and the content padding
 * of a menu item (defaultMetrics: 12 at the start and the end, none above or below), as padding
 * values.
 */
public final class DefaultMetrics implements FloatMetrics {
    public static final float defaultFloat = 3.0F;
    public static final DefaultMetrics defaultMetrics = new DefaultMetrics(12.0F, 0.0F);

    public final float horizontal;
    public final float vertical;

    public DefaultMetrics(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    // Start and end get the same padding, so the layout direction does not matter.
    @Override
    public final float getOffsetX(LayoutDirection layoutDirection) {
        return this.horizontal;
    }

    @Override
    public final float getOffsetY(LayoutDirection layoutDirection) {
        return this.horizontal;
    }

    @Override
    public final float getOpacity() {
        return this.vertical;
    }

    @Override
    public final float getZoom() {
        return this.vertical;
    }
}
