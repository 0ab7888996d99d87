package unnamed;

/**
 * Measures its child with the padding that is not yet consumed, then places the child offset by
 * start and top.
 */
public class PaddingModifier extends LayoutModifierBase implements IntrinsicMeasureBlock
{
	public Dispatcher4 inner;
	
	public PaddingModifier(Dispatcher4 inner) {
		this.inner = inner;
	}
	
	@Override
	public final Dispatcher4 wrapWith(Dispatcher4 inner) {
		// The given dispatcher goes outside this modifier's own inner one.
		inner = new CombinedModifier(inner, this.inner);
		return inner;
	}
	
	@Override
	public final void onAttach() {
		super.onAttach();
		ComposeHelpers2.onModifierAttached(this);
	}
	
	@Override
	public final MutableStateHolder measure(ElementFactory element_factory, ValueAccessor accessor, long constraint) {
		// Left and right depend on layout direction; top and bottom do not.
		int startPadding = padding.getLeft(element_factory, element_factory.getLayoutDirection()) - consumedPadding.getLeft(element_factory, element_factory.getLayoutDirection());
		int topPadding = padding.getTop(element_factory) - consumedPadding.getTop(element_factory);
		int endPadding =  padding.getRight(element_factory, element_factory.getLayoutDirection()) - consumedPadding.getRight(element_factory, element_factory.getLayoutDirection());
		int bottomPadding = padding.getBottom(element_factory) - consumedPadding.getBottom(element_factory);
		
		// Despite the names, overallHeight is the horizontal total and overallWidth the vertical
		// total.
		int overallHeight = endPadding + startPadding;
		int overallWidth = bottomPadding + topPadding;
		
		AbstractPackedLayout abstractPacked = accessor.toPlaceable(SizeConstraints.offsetConstraints(-overallHeight, -overallWidth, constraint));
		// Child width 100 with start 8 and end 8 gives 116, then it is coerced into the original
		// constraint.
		int constrainedWidth = SizeConstraints.coerceWidth((abstractPacked.width + endPadding) + startPadding, constraint);
		int constrainedHeight = SizeConstraints.coerceHeight((abstractPacked.height + bottomPadding) + topPadding, constraint);
						
		MeasureState state = new MeasureState(abstractPacked, startPadding, topPadding, (byte) 0);
		return element_factory.create(constrainedWidth, constrainedHeight, EmptyMaps.EMPTY, state);
	}
}
