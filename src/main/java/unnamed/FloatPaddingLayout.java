/*
 * Padding modifier. It converts its four paddings to pixels, measures the child under constraints
 * shrunk by the total padding, then sizes itself to the child plus the padding.
 */
package unnamed;

public final class FloatPaddingLayout extends ModifierNode implements IntrinsicMeasureBlock {
  public boolean isRtl;
  public float paddingStart;
  public float paddingTop;
  public float paddingEnd;
  public float paddingBottom;

  @Override
  public final MutableStateHolder measure(
      ElementFactory elementFactory, ValueAccessor valueAccessor, long constraints) {
    int start = elementFactory.toPx(this.paddingStart);
    // Horizontal padding is start plus end; for example, 4 px plus 6 px gives 10 px, which is
    // removed from the child's width constraint.
    int extraWidth = elementFactory.toPx(this.paddingEnd) + start;
    int top = elementFactory.toPx(this.paddingTop);
    int extraHeight = elementFactory.toPx(this.paddingBottom) + top;
    AbstractPackedLayout placeable =
        valueAccessor.measure(
            SizeConstraints.offsetConstraints(-extraWidth, -extraHeight, constraints));
    // Coerced into the incoming constraints, so adding the padding back cannot exceed the allowed
    // size.
    int width = SizeConstraints.coerceWidth(placeable.width + extraWidth, constraints);
    int height = SizeConstraints.coerceHeight(placeable.height + extraHeight, constraints);
    TaskInvoker2 invoker = new TaskInvoker2(this, placeable, (byte) 13);
    return elementFactory.create(width, height, EmptyMaps.EMPTY, invoker);
  }
}
