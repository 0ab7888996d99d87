package unnamed;

/**
 * Sizes the child within the given bounds in dp (NaN leaves a bound open): the bounds become the
 * child's constraints, kept inside the incoming constraints when enforceIncoming is set. Equal
 * minimum and maximum give a fixed size.
 */
public final class SizeNode extends ModifierNode implements IntrinsicMeasureBlock {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;

    @Override
    public final MutableStateHolder measure(ElementFactory factory, ValueAccessor accessor, long constraints) {
        int maxW = !Float.isNaN(this.maxWidth) ? Math.max(0, factory.roundToPx(this.maxWidth)) : Integer.MAX_VALUE;
        int maxH = !Float.isNaN(this.maxHeight) ? Math.max(0, factory.roundToPx(this.maxHeight)) : Integer.MAX_VALUE;
        int minW = !Float.isNaN(this.minWidth) ? Math.max(0, Math.min(factory.roundToPx(this.minWidth), maxW)) : 0;
        int minH = !Float.isNaN(this.minHeight) ? Math.max(0, Math.min(factory.roundToPx(this.minHeight), maxH)) : 0;
        if (this.enforceIncoming) {
            // Each bound is pulled into the incoming range; an open bound keeps the incoming one.
            int inMinW = PackedConstraints.minWidth(constraints);
            int inMaxW = PackedConstraints.maxWidth(constraints);
            int inMinH = PackedConstraints.minHeight(constraints);
            int inMaxH = PackedConstraints.maxHeight(constraints);
            minW = !Float.isNaN(this.minWidth) ? MathUtils.clamp(minW, inMinW, inMaxW) : inMinW;
            maxW = !Float.isNaN(this.maxWidth) ? MathUtils.clamp(maxW, inMinW, inMaxW) : inMaxW;
            minH = !Float.isNaN(this.minHeight) ? MathUtils.clamp(minH, inMinH, inMaxH) : inMinH;
            maxH = !Float.isNaN(this.maxHeight) ? MathUtils.clamp(maxH, inMinH, inMaxH) : inMaxH;
            minW = Math.min(minW, maxW);
            minH = Math.min(minH, maxH);
        }
        AbstractPackedLayout placeable = accessor.measure(SizeConstraints.createChecked(minW, maxW, minH, maxH));
        return factory.create(placeable.width, placeable.height, EmptyMaps.EMPTY, new SwitchCallback(placeable, (byte) 2));
    }
}
