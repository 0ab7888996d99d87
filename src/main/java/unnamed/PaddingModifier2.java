/*
 * Layout modifier that insets its child by four padding values. Start and end are resolved for the
 * current layout direction, while getZoom and getOpacity supply top and bottom. measure rejects
 * any negative value, shrinks the incoming constraints by the horizontal and vertical totals,
 * measures the child, then grows the size back and clamps it to the original constraints.
 */
package unnamed;

public final class PaddingModifier2 extends ModifierNode
implements IntrinsicMeasureBlock {
    public FloatMetrics padding;

    @Override
    public final MutableStateHolder measure(ElementFactory elementFactory, ValueAccessor valueAccessor, long l) {
        float start = this.padding.getOffsetX(elementFactory.getLayoutDirection());
        float top = this.padding.getZoom();
        float end = this.padding.getOffsetY(elementFactory.getLayoutDirection());
        float bottom = this.padding.getOpacity();
        // The bitwise & evaluates all four comparisons before the single check.
        if (((Dp.compareFloats(start, 0.0f) >= 0 ? 1 : 0) & (Dp.compareFloats(top, 0.0f) >= 0 ? 1 : 0)
                & (Dp.compareFloats(end, 0.0f) >= 0 ? 1 : 0) & (Dp.compareFloats(bottom, 0.0f) >= 0 ? 1 : 0)) == 0) {
            ArgumentChecks.throwIllegalArgument("Padding must be non-negative");
        }
        int n = elementFactory.roundToPx(start);
        int n5 = elementFactory.roundToPx(end) + n;
        int n2 = elementFactory.roundToPx(top);
        int n6 = elementFactory.roundToPx(bottom) + n2;
        AbstractPackedLayout placeable = valueAccessor.performMeasure(SizeConstraints.offsetConstraints(-n5, -n6, l));
        // Example: start 4 px and end 6 px give n5 = 10, so a child 80 wide gives 90, which is
        // then clamped to l.
        int width = SizeConstraints.coerceWidth(placeable.width + n5, l);
        int height = SizeConstraints.coerceHeight(placeable.height + n6, l);
        // The child is placed offset by the start and top pixel values.
        MeasureState placement = new MeasureState(placeable, n, n2, (byte) 1);
        return elementFactory.create(width, height, EmptyMaps.EMPTY, placement);
    }
}
