/*
 * Three-argument function that casts its arguments, resolves a packed layout from the accessor
 * using the constraints' packed value, and asks the factory for an element of that layout's width
 * and height. It passes an empty map and a DeferredConfigurer carrying the stored resources, clip
 * flag, start and end ratios and curve.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PositionMapper implements Function3 {
    public final ConverterHolder resources;

    public final boolean clipped;

    public final float startRatio;

    public final float endRatio;

    public final Dispatcher3 interpolator;

    public PositionMapper(ConverterHolder application, boolean clipped, float start, float end, Dispatcher3 curve) {
        this.resources = application;
        this.clipped = clipped;
        this.startRatio = start;
        this.endRatio = end;
        this.interpolator = curve;
    }

    @Override
    public final Object invoke(Object factoryArg, Object accessorArg, Object constraintsArg) {
        ElementFactory factory = (ElementFactory) factoryArg;
        // The constraints argument matters only for its packedValue, which selects the layout.
        AbstractPackedLayout packedLayout = ((ValueAccessor) accessorArg).getLayout(((PackedConstraints) constraintsArg).packedValue);
        return factory.create(packedLayout.width, packedLayout.height, EmptyMaps.EMPTY, new DeferredConfigurer(packedLayout, resources, clipped, startRatio, endRatio, interpolator));
    }
}
