/*
 * Measures a child inside extra insets. On each side, the padding is the difference between this
 * modifier's insets and the current ones. The child is measured with the constraints shrunk by
 * that padding, and its size is then grown back and coerced to the original constraint. transform
 * wraps an incoming inset source together with this one in a UnionInsets.
 */
package unnamed;

public class PaddingModifier extends LayoutModifierBase implements IntrinsicMeasureBlock
{
	public Dispatcher4 inner;
	
	public PaddingModifier(Dispatcher4 inner) {
		this.inner = inner;
	}
	
	@Override
	public final Dispatcher4 transform(Dispatcher4 inner) {
		inner = new UnionInsets(inner, this.inner);
		return inner;
	}
	
	@Override
	public final void onAttach() {
		super.onAttach();
		ComposeHelpers2.onModifierAttached(this);
	}
	
	@Override
	public final MutableStateHolder measure(ElementFactory element_factory, ValueAccessor accessor, long constraint) {
		Density density = new DensityScale(element_factory.getDensity(), element_factory.i());
		// Each side's padding is this modifier's inset minus the current one; for example, 24
		// against 16 leaves 8.
		int startPadding = inner.bindWithPayload(density, element_factory.getLayoutDirection()) - current.bindWithPayload(density, element_factory.getLayoutDirection());
		int topPadding = inner.getLayout(density) - current.getLayout(density);
		int endPadding =  inner.bindWithPayloadAt(density, element_factory.getLayoutDirection()) - current.bindWithPayloadAt(density, element_factory.getLayoutDirection());
		int bottomPadding = inner.getViewType(density) - current.getViewType(density);
		
		// overallHeight sums the horizontal sides and overallWidth the vertical ones, and they are
		// passed to offsetConstraints in that order.
		int overallHeight = endPadding + startPadding;
		int overallWidth = bottomPadding + topPadding;
		
		AbstractPackedLayout abstractPacked = accessor.measure(SizeConstraints.offsetConstraints(-overallHeight, -overallWidth, constraint));
		// Adds the padding back to the child's size, so a width of 100 with 8 on each side gives
		// 116, then keeps the result within the constraint.
		int constrainedWidth = SizeConstraints.coerceWidth((abstractPacked.width + endPadding) + startPadding, constraint);
		int constrainedHeight = SizeConstraints.coerceHeight((abstractPacked.height + bottomPadding) + topPadding, constraint);
						
		// Only the start and top padding go into the state alongside the measured child.
		MeasureState state = new MeasureState(abstractPacked, startPadding, topPadding, (byte) 0);
		return element_factory.create(constrainedWidth, constrainedHeight, EmptyMaps.EMPTY, state);
	}
}
