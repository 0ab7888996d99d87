package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a horizontally scrolled text field: keeps the cursor in view and shifts the content
 * left by the scroll offset (mirrored for Rtl).
 */
public final class PlacementLambda implements Function1 {
    public final byte kind;
    public final HorizontalScrollLayoutModifier modifier;
    public final ElementFactory context;
    public final AbstractPackedLayout placeable;
    public final int width;

    public PlacementLambda(HorizontalScrollLayoutModifier modifier, ElementFactory context, AbstractPackedLayout placeable, int width, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.context = context;
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        SeekBase scope = (SeekBase) obj;
        HorizontalScrollLayoutModifier modifier = this.modifier;
        AbstractPackedLayout placeable = this.placeable;
        ScrollPosition2 scrollPosition = modifier.scrollerPosition;
        PointMapper mapper = (PointMapper) modifier.textLayoutResultProvider.invoke();
        boolean rtl = this.context.getLayoutDirection() == LayoutDirection.Rtl;
        Rect2 bounds = BoundsSupplier.cursorBounds(this.context, modifier.cursorOffset, modifier.transformedText, mapper != null ? mapper.bounds : null, rtl, placeable.width);
        scrollPosition.layout(Orientation.Horizontal, bounds, this.width, placeable.width);
        SeekBase.seekAdjusted(scope, placeable, Math.round(-scrollPosition.minSize$delegate.getValue()), 0);
        return Unit.INSTANCE;
    }
}
