/*
 * Adapts a measurable base so that measuring it yields a size built from the base's intrinsic size
 * in one direction and the incoming constraints in the other. Every intrinsic query and parentData
 * goes straight to base whatever the variant. Only computeLayout uses the two enum fields, and the
 * variant only decides which byte (0, 1 or 2) the resulting SwitchableNode carries. Despite their
 * names, widthMode holds the min-or-max choice and heightMode holds the width-or-height choice.
 */
package unnamed;

public final class MeasureSpecAdapter implements ValueAccessor
{
    /**
     * In computeLayout, any value other than 0 or 1 behaves as 2.
     */
    public final byte variant;
    public final ValueAccessor base;
    /**
     * Read as IntrinsicMinMax in computeLayout: Max selects the base's max intrinsic size, and any
     * other value selects its min.
     */
    public final Enum widthMode;
    /**
     * Read as IntrinsicWidthHeight: Width means the node's width comes from the base, and any
     * other value means its height does.
     */
    public final Enum heightMode;
    
    public MeasureSpecAdapter(final ValueAccessor base, final Enum widthMode, final Enum heightMode, final byte variant) {
        super();
        this.variant = variant;
        this.base = base;
        this.widthMode = widthMode;
        this.heightMode = heightMode;
    }
    
    @Override
    public final Object parentData() {
        // All three branches are identical, so the variant has no effect on delegated queries.
        switch (this.variant) {
            case 0: {
                return this.base.parentData();
            }
            case 1: {
                return this.base.parentData();
            }
            default: {
                return this.base.parentData();
            }
        }
    }
    
    @Override
    public final int minIntrinsicHeight(final int n) {
        switch (this.variant) {
            case 0: {
                return this.base.minIntrinsicHeight(n);
            }
            case 1: {
                return this.base.minIntrinsicHeight(n);
            }
            default: {
                return this.base.minIntrinsicHeight(n);
            }
        }
    }
    
    @Override
    public final int maxIntrinsicWidth(final int n) {
        switch (this.variant) {
            case 0: {
                return this.base.maxIntrinsicWidth(n);
            }
            case 1: {
                return this.base.maxIntrinsicWidth(n);
            }
            default: {
                return this.base.maxIntrinsicWidth(n);
            }
        }
    }
    
    @Override
    public final AbstractPackedLayout computeLayout(final long n) {
        final byte variant = this.variant;
        final Enum widthMode = this.widthMode;
        final Enum heightMode = this.heightMode;
        final ValueAccessor base = this.base;
        // Size used when the constraint in that direction is unbounded
        final int unbounded = 32767;
        // The three cases differ only in the byte passed to SwitchableNode.
        switch (variant) {
            case 0: {
                // These casts throw ClassCastException if the enum fields hold other enum types.
                final IntrinsicWidthHeight dimension = (IntrinsicWidthHeight)heightMode;
                final IntrinsicMinMax minMax = (IntrinsicMinMax)widthMode;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                SwitchableNode node;
                // Measuring for width: the base is asked at the constraint's maximum height even
                // when that height is unbounded, and the node's height is that maximum only when
                // bounded. For example, with Max and a bounded max height of 100, the node is
                // base.maxIntrinsicWidth(100) wide and 100 tall; with height unbounded it would be
                // 32767 tall.
                if (dimension == IntrinsicWidthHeight.Width) {
                    final int width = minMax == max ? base.maxIntrinsicWidth(PackedConstraints.maxHeight(n)) : base.minIntrinsicWidth(PackedConstraints.maxHeight(n));
                    final int height = PackedConstraints.hasBoundedHeight(n) ? PackedConstraints.maxHeight(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)0);
                } else {
                    final int height = minMax == max ? base.maxIntrinsicHeight(PackedConstraints.maxWidth(n)) : base.minIntrinsicHeight(PackedConstraints.maxWidth(n));
                    final int width = PackedConstraints.hasBoundedWidth(n) ? PackedConstraints.maxWidth(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)0);
                }
                return node;
            }
            case 1: {
                final IntrinsicWidthHeight dimension = (IntrinsicWidthHeight)heightMode;
                final IntrinsicMinMax minMax = (IntrinsicMinMax)widthMode;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                SwitchableNode node;
                if (dimension == IntrinsicWidthHeight.Width) {
                    final int width = minMax == max ? base.maxIntrinsicWidth(PackedConstraints.maxHeight(n)) : base.minIntrinsicWidth(PackedConstraints.maxHeight(n));
                    final int height = PackedConstraints.hasBoundedHeight(n) ? PackedConstraints.maxHeight(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)1);
                } else {
                    final int height = minMax == max ? base.maxIntrinsicHeight(PackedConstraints.maxWidth(n)) : base.minIntrinsicHeight(PackedConstraints.maxWidth(n));
                    final int width = PackedConstraints.hasBoundedWidth(n) ? PackedConstraints.maxWidth(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)1);
                }
                return node;
            }
            default: {
                final IntrinsicWidthHeight dimension = (IntrinsicWidthHeight)heightMode;
                final IntrinsicMinMax minMax = (IntrinsicMinMax)widthMode;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                SwitchableNode node;
                if (dimension == IntrinsicWidthHeight.Width) {
                    final int width = minMax == max ? base.maxIntrinsicWidth(PackedConstraints.maxHeight(n)) : base.minIntrinsicWidth(PackedConstraints.maxHeight(n));
                    final int height = PackedConstraints.hasBoundedHeight(n) ? PackedConstraints.maxHeight(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)2);
                } else {
                    final int height = minMax == max ? base.maxIntrinsicHeight(PackedConstraints.maxWidth(n)) : base.minIntrinsicHeight(PackedConstraints.maxWidth(n));
                    final int width = PackedConstraints.hasBoundedWidth(n) ? PackedConstraints.maxWidth(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)2);
                }
                return node;
            }
        }
    }
    
    @Override
    public final int minIntrinsicWidth(final int n) {
        switch (this.variant) {
            case 0: {
                return this.base.minIntrinsicWidth(n);
            }
            case 1: {
                return this.base.minIntrinsicWidth(n);
            }
            default: {
                return this.base.minIntrinsicWidth(n);
            }
        }
    }
    
    @Override
    public final int maxIntrinsicHeight(final int n) {
        switch (this.variant) {
            case 0: {
                return this.base.maxIntrinsicHeight(n);
            }
            case 1: {
                return this.base.maxIntrinsicHeight(n);
            }
            default: {
                return this.base.maxIntrinsicHeight(n);
            }
        }
    }
}
