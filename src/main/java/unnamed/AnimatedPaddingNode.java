/*
 * Measures a single child at a width and horizontal offset taken from the tab position at index in
 * sizes, and animates both when they change. The first non-empty measure only records the starting
 * width and left value. Later measures build the animatables from those recorded values and launch
 * an animation whenever the target differs. The current animated values then set the child's width
 * and its placement offset.
 */
package unnamed;

import java.util.List;

public final class AnimatedPaddingNode extends ModifierNode implements IntrinsicMeasureBlock {
    public boolean isVertical;
    /**
     * List of tab positions read on every measure and indexed with index, so index must be in
     * range whenever the list is non-empty.
     */
    public ParcelableMutableState sizes;
    public int index;
    /**
     * Created on the first non-empty measure after xDp is set; until then the raw left value is
     * used directly.
     */
    public FlowOps xAnimatable;
    /**
     * Starting left value recorded on the first non-empty measure; it seeds xAnimatable and is not
     * reassigned here afterwards.
     */
    public Dp xDp;
    public FlowOps widthAnimatable;
    public Dp widthDp;
    public ThrottleParams cache;

    public AnimatedPaddingNode() {
    }

    @Override
    public final MutableStateHolder measure(ElementFactory measureScope, ValueAccessor measurable, long constraints) {
        SizePair converter = ContinuationInterceptorHelper.defaultSize;
        boolean empty = ((List) this.sizes.getValue()).isEmpty();
        EmptyMaps alignmentLines = EmptyMaps.EMPTY;
        // With no positions there is nothing to index, so a zero-size layout is returned before
        // index is read.
        if (empty) {
            return measureScope.create(0, 0, alignmentLines, new CaseDispatcher((byte) 1));
        }

        boolean isVertical = this.isVertical;
        ParcelableMutableState sizes = this.sizes;
        // A vertical node takes the content width and a horizontal one the full width of the same
        // position.
        float widthFrom = isVertical
                ? ((TabPosition) ((List) sizes.getValue()).get(index)).contentWidth
                : ((TabPosition) ((List) sizes.getValue()).get(index)).width;
        Dp widthDp = this.widthDp;
        if (widthDp != null) {
            FlowOps w = this.widthAnimatable;
            if (w == null) {
                w = new FlowOps(widthDp, converter, null, 12);
                this.widthAnimatable = w;
            }
            // Only a target that differs from the animatable's current state starts an animation,
            // so repeated measures with an unchanged target launch nothing.
            if (!Dp.areEqual(widthFrom, ((Dp) w.state.getValue()).value)) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, null,
                        new CameraAnimationCoroutine(w, widthFrom, this, null, (byte) 0), 3);
            }
        } else {
            // First measure: the width is only recorded, and since no animatable exists yet the
            // raw width is used below.
            this.widthDp = new Dp(widthFrom);
        }

        float xFrom = ((TabPosition) ((List) this.sizes.getValue()).get(index)).left;
        Dp xDp = this.xDp;
        if (xDp != null) {
            FlowOps x = this.xAnimatable;
            if (x == null) {
                x = new FlowOps(xDp, converter, null, 12);
                this.xAnimatable = x;
            }
            if (!Dp.areEqual(xFrom, ((Dp) x.state.getValue()).value)) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, null,
                        new CameraAnimationCoroutine(x, xFrom, this, null, (byte) 1), 3);
            }
        } else {
            this.xDp = new Dp(xFrom);
        }

        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        FlowOps xAnimatable = this.xAnimatable;
        if (layoutDirection == LayoutDirection.Ltr) {
            if (xAnimatable != null) {
                xFrom = ((Dp) xAnimatable.getValue()).value;
            }
        } else {
            if (xAnimatable != null) {
                xFrom = ((Dp) xAnimatable.getValue()).value;
            }
            // Right-to-left layouts mirror the offset, e.g. an animated left of 24 places the
            // child at -24.
            xFrom = -xFrom;
        }

        FlowOps widthAnimatable = this.widthAnimatable;
        if (widthAnimatable != null) {
            widthFrom = ((Dp) widthAnimatable.getValue()).value;
        }
        // The width given to the child is the animated width when an animatable exists, otherwise
        // the raw width from the tab position, rounded to pixels.
        AbstractPackedLayout placeable = measurable.packed(PackedConstraints.copy(
                constraints, measureScope.roundToPx(widthFrom),
                measureScope.roundToPx(widthFrom), 0, 0, 12
        ));
        // The layout takes the child's measured size; placement is deferred to ApplyPaddingAction
        // with the final offset.
        return measureScope.create(placeable.width, placeable.height, alignmentLines,
                new ApplyPaddingAction(placeable, measureScope, xFrom));
    }
}
