package unnamed;

public final class MeasureSpecAdapter implements ValueAccessor
{
    public final byte variant;
    public final ValueAccessor base;
    public final Enum widthMode;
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
        switch (variant) {
            case 0: {
                final LayoutDimension dimension = (LayoutDimension)heightMode;
                final LayoutMinMax minMax = (LayoutMinMax)widthMode;
                final LayoutMinMax max = LayoutMinMax.Max;
                SwitchableNode node;
                if (dimension == LayoutDimension.Width) {
                    final int width = minMax == max ? base.maxIntrinsicWidth(ConstraintsUtil.maxHeight(n)) : base.minIntrinsicWidth(ConstraintsUtil.maxHeight(n));
                    final int height = ConstraintsUtil.hasBoundedHeight(n) ? ConstraintsUtil.maxHeight(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)0);
                } else {
                    final int height = minMax == max ? base.maxIntrinsicHeight(ConstraintsUtil.maxWidth(n)) : base.minIntrinsicHeight(ConstraintsUtil.maxWidth(n));
                    final int width = ConstraintsUtil.hasBoundedWidth(n) ? ConstraintsUtil.maxWidth(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)0);
                }
                return node;
            }
            case 1: {
                final MeasureDimension dimension = (MeasureDimension)heightMode;
                final MeasureMinMax minMax = (MeasureMinMax)widthMode;
                final MeasureMinMax max = MeasureMinMax.Max;
                SwitchableNode node;
                if (dimension == MeasureDimension.Width) {
                    final int width = minMax == max ? base.maxIntrinsicWidth(ConstraintsUtil.maxHeight(n)) : base.minIntrinsicWidth(ConstraintsUtil.maxHeight(n));
                    final int height = ConstraintsUtil.hasBoundedHeight(n) ? ConstraintsUtil.maxHeight(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)1);
                } else {
                    final int height = minMax == max ? base.maxIntrinsicHeight(ConstraintsUtil.maxWidth(n)) : base.minIntrinsicHeight(ConstraintsUtil.maxWidth(n));
                    final int width = ConstraintsUtil.hasBoundedWidth(n) ? ConstraintsUtil.maxWidth(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)1);
                }
                return node;
            }
            default: {
                final IntrinsicDimension dimension = (IntrinsicDimension)heightMode;
                final IntrinsicMinMax minMax = (IntrinsicMinMax)widthMode;
                final IntrinsicMinMax max = IntrinsicMinMax.Max;
                SwitchableNode node;
                if (dimension == IntrinsicDimension.Width) {
                    final int width = minMax == max ? base.maxIntrinsicWidth(ConstraintsUtil.maxHeight(n)) : base.minIntrinsicWidth(ConstraintsUtil.maxHeight(n));
                    final int height = ConstraintsUtil.hasBoundedHeight(n) ? ConstraintsUtil.maxHeight(n) : unbounded;
                    node = new SwitchableNode(width, height, (byte)2);
                } else {
                    final int height = minMax == max ? base.maxIntrinsicHeight(ConstraintsUtil.maxWidth(n)) : base.minIntrinsicHeight(ConstraintsUtil.maxWidth(n));
                    final int width = ConstraintsUtil.hasBoundedWidth(n) ? ConstraintsUtil.maxWidth(n) : unbounded;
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
