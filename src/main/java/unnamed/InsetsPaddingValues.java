/*
 * Reports four values from an inset source in dp: each asks the insets for an integer under the
 * held density and converts it with that density's intToDp, and two of them also pass the layout
 * direction. Equality and hash combine the insets and the density.
 */
package unnamed;

public final class InsetsPaddingValues implements FloatMetrics {
    public final Dispatcher4 insets;
    public final DensityScale density;

    public InsetsPaddingValues(Dispatcher4 dispatcher4, DensityScale densityImpl) {
        this.insets = dispatcher4;
        this.density = densityImpl;
    }

    @Override
    public final float getZoom() {
        return this.density.intToDp(this.insets.getLayout(this.density));
    }

    @Override
    public final float getOpacity() {
        return this.density.intToDp(this.insets.getViewType(this.density));
    }

    @Override
    public final float getOffsetX(LayoutDirection layoutDirection) {
        return this.density.intToDp(this.insets.bindWithPayload(this.density, layoutDirection));
    }

    @Override
    public final float getOffsetY(LayoutDirection layoutDirection) {
        return this.density.intToDp(this.insets.bindWithPayloadAt(this.density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        // The insets are compared with nullSafeEquals, while the density uses its own equals.
        return ComposeParcelUtils.nullSafeEquals(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the insets hash plus the density hash, over the same two fields that
        // equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
