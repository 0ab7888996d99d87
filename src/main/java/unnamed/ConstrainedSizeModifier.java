/*
 * Layout modifier that bounds a child's size by optional minimum and maximum width and height,
 * with NaN meaning unset. resolveBounds turns the four floats into packed pixel constraints. Each
 * intrinsic method and measure calls it first, then either returns a fixed side directly or asks
 * the child and clamps the answer. enforceBounds chooses between merging incoming constraints with
 * the resolved bounds and building each side from an explicit bound or the incoming limit.
 */
package unnamed;

public final class ConstrainedSizeModifier extends ModifierNode implements IntrinsicMeasureBlock {
    public float maxHeight;
    /**
     * When true, the child gets incoming constraints combined by SizeConstraints.enforceBounds,
     * and intrinsic queries pass the cross-axis size through unclamped. When false, unset sides
     * fall back to incoming constraints.
     */
    public boolean enforceBounds;
    public float minWidth;
    public float minHeight;
    public float maxWidth;

    @Override
    public final int minIntrinsicWidth(final MeasureContext context, final ValueAccessor d, final int intrinsicMeasurement) {
        final long constraints = this.resolveBounds(context);
        // When the resolved bounds fix the width, that width is returned without querying the
        // child.
        if (PackedConstraints.hasFixedWidth(constraints)) {
            return PackedConstraints.maxWidth(constraints);
        }
        // Otherwise the height handed to the child is clamped to the resolved height range unless
        // enforceBounds is set. The child's answer is then clamped to the resolved width range.
        return SizeConstraints.coerceWidth(d.minIntrinsicWidth(this.enforceBounds ? intrinsicMeasurement : SizeConstraints.coerceHeight(intrinsicMeasurement, constraints)), constraints);
    }

    /**
     * Each set bound is converted to pixels and negatives are clamped to 0. Unset maxima become
     * Integer.MAX_VALUE, unset minima become 0, and each minimum is capped at its maximum. With
     * roundToPx returning values unchanged, maxWidth 40 with minWidth 60 gives a width range of
     * 40..40, while an unset maxWidth with minWidth 50 gives 50..MAX_VALUE.
     */
    public final long resolveBounds(final ElementFactory j) {
        int resolvedMinHeight = 0;
        int resolvedMaxWidth;
        if (!Float.isNaN(this.maxWidth)) {
            resolvedMaxWidth = j.roundToPx(this.maxWidth);
            if (resolvedMaxWidth < 0) {
                resolvedMaxWidth = 0;
            }
        }
        else {
            resolvedMaxWidth = Integer.MAX_VALUE;
        }
        int resolvedMaxHeight;
        if (!Float.isNaN(this.maxHeight)) {
            resolvedMaxHeight = j.roundToPx(this.maxHeight);
            if (resolvedMaxHeight < 0) {
                resolvedMaxHeight = 0;
            }
        }
        else {
            resolvedMaxHeight = Integer.MAX_VALUE;
        }
        int resolvedMinWidth;
        if (!Float.isNaN(this.minWidth)) {
            resolvedMinWidth = j.roundToPx(this.minWidth);
            if (resolvedMinWidth < 0) {
                resolvedMinWidth = 0;
            }
            if (resolvedMinWidth > resolvedMaxWidth) {
                resolvedMinWidth = resolvedMaxWidth;
            }
            // A minimum equal to Integer.MAX_VALUE would demand an unbounded size, so it falls
            // back to 0. This happens when minWidth rounds to MAX_VALUE while maxWidth is unset.
            if (resolvedMinWidth == Integer.MAX_VALUE) {
                resolvedMinWidth = 0;
            }
        }
        else {
            resolvedMinWidth = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int height = j.roundToPx(this.minHeight);
            if (height < 0) {
                height = 0;
            }
            if (height > resolvedMaxHeight) {
                height = resolvedMaxHeight;
            }
            // Same rule for height: a minimum of Integer.MAX_VALUE leaves the resolved minimum
            // height at 0.
            if (height != Integer.MAX_VALUE) {
                resolvedMinHeight = height;
            }
        }
        return SizeConstraints.createConstraints(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
    }

    @Override
    public final int maxIntrinsicWidth(final MeasureContext context, final ValueAccessor d, final int intrinsicMeasurement) {
        final long constraints = this.resolveBounds(context);
        if (PackedConstraints.hasFixedWidth(constraints)) {
            return PackedConstraints.maxWidth(constraints);
        }
        // Same steps as minIntrinsicWidth, but the child is asked for its maximum intrinsic width.
        return SizeConstraints.coerceWidth(d.maxIntrinsicWidth(this.enforceBounds ? intrinsicMeasurement : SizeConstraints.coerceHeight(intrinsicMeasurement, constraints)), constraints);
    }

    @Override
    public final int maxIntrinsicHeight(final MeasureContext context, final ValueAccessor d, final int intrinsicMeasurement) {
        final long constraints = this.resolveBounds(context);
        if (PackedConstraints.hasFixedHeight(constraints)) {
            return PackedConstraints.maxHeight(constraints);
        }
        // Height counterpart: the width handed to the child is clamped to the resolved width range
        // unless enforceBounds is set, and the child's height is clamped to the resolved height
        // range.
        return SizeConstraints.coerceHeight(d.maxIntrinsicHeight(this.enforceBounds ? intrinsicMeasurement : SizeConstraints.coerceWidth(intrinsicMeasurement, constraints)), constraints);
    }

    @Override
    public final int minIntrinsicHeight(final MeasureContext context, final ValueAccessor d, final int intrinsicMeasurement) {
        final long constraints = this.resolveBounds(context);
        if (PackedConstraints.hasFixedHeight(constraints)) {
            return PackedConstraints.maxHeight(constraints);
        }
        return SizeConstraints.coerceHeight(d.minIntrinsicHeight(this.enforceBounds ? intrinsicMeasurement : SizeConstraints.coerceWidth(intrinsicMeasurement, constraints)), constraints);
    }

    @Override
    public final MutableStateHolder measure(final ElementFactory j, final ValueAccessor d, final long constraints) {
        final long resolveBounds = this.resolveBounds(j);
        long childConstraints;
        if (this.enforceBounds) {
            childConstraints = SizeConstraints.enforceBounds(constraints, resolveBounds);
        } else {
            // Sides without an explicit bound keep the incoming constraint, clamped to the resolved bounds
            int childMinWidth;
            if (!Float.isNaN(this.minWidth)) {
                childMinWidth = PackedConstraints.minWidth(resolveBounds);
            } else {
                // With no minWidth, the incoming minimum is kept but lowered to the resolved
                // maximum. For example, an incoming minimum of 300 with maxWidth resolving to 200
                // gives 200, so the minimum never exceeds the maximum.
                childMinWidth = PackedConstraints.minWidth(constraints);
                int boundMaxWidth = PackedConstraints.maxWidth(resolveBounds);
                if (childMinWidth > boundMaxWidth) {
                    childMinWidth = boundMaxWidth;
                }
            }
            int childMaxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                childMaxWidth = PackedConstraints.maxWidth(resolveBounds);
            } else {
                // With no maxWidth, the incoming maximum is raised to at least the resolved
                // minimum. For example, an incoming maximum of 100 with minWidth resolving to 150
                // gives 150.
                childMaxWidth = PackedConstraints.maxWidth(constraints);
                int boundMinWidth = PackedConstraints.minWidth(resolveBounds);
                if (childMaxWidth < boundMinWidth) {
                    childMaxWidth = boundMinWidth;
                }
            }
            int childMinHeight;
            if (!Float.isNaN(this.minHeight)) {
                childMinHeight = PackedConstraints.minHeight(resolveBounds);
            } else {
                childMinHeight = PackedConstraints.minHeight(constraints);
                int boundMaxHeight = PackedConstraints.maxHeight(resolveBounds);
                if (childMinHeight > boundMaxHeight) {
                    childMinHeight = boundMaxHeight;
                }
            }
            int childMaxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                childMaxHeight = PackedConstraints.maxHeight(resolveBounds);
            } else {
                childMaxHeight = PackedConstraints.maxHeight(constraints);
                int boundMinHeight = PackedConstraints.minHeight(resolveBounds);
                if (childMaxHeight < boundMinHeight) {
                    childMaxHeight = boundMinHeight;
                }
            }
            childConstraints = SizeConstraints.createConstraints(childMinWidth, childMaxWidth, childMinHeight, childMaxHeight);
        }
        // The child is measured once with the chosen constraints, and this node reports exactly
        // the child's width and height.
        final AbstractPackedLayout a = d.measure(childConstraints);
        final int width = a.width;
        final int height = a.height;
        // The callback wraps the measured child so the child can be placed when the layout runs.
        // An empty map is passed alongside it.
        final SwitchCallback measureCallback = new SwitchCallback(a, (byte)8);
        return j.layout(width, height, EmptyMaps.EMPTY, measureCallback);
    }

}
