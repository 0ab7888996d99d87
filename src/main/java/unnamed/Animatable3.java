package unnamed;

import androidx.compose.animation.SplineBasedDecayKt;
import androidx.compose.ui.unit.DensityKt;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The scrollable node of a scroll container (ExpandableDelegate makes one and hands it its
 * parameters): state is the scroll logic, with a nested-scroll dispatcher of its own (a
 * SocketConnection holder, kind 27) and flings by the fling behaviour given or, without one, a
 * spline decay at the layout node's density; node is a focus target that never takes focus
 * itself, through which contentInView finds the bounds of the focused node to keep in view when
 * the container shrinks.
 */
public final class Animatable3 extends BaseState {
    public final LayoutNode2 node = new LayoutNode2();
    public final ScrollableNode state;
    public final FlingAnimationController contentInView;
    public final CacheConfig defaultFlingBehavior;
    /** As given; read by drag input, which this node does not run itself. */
    public EventBus interactionSource;
    public boolean enabled;

    public Animatable3(ModifierOwner overscrollEffect, OffsetCalculator bringIntoViewSpec, ValueEvaluator flingBehavior,
            EventBus interactionSource, Orientation orientation, Scroller scrollState, boolean enabled, boolean reverseDirection) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.defaultFlingBehavior = new CacheConfig(SplineBasedDecayKt.splineBasedDecay(DensityKt.Density(1.0f, 1.0f)),
                EmptyCoroutineContext.INSTANCE);
        this.state = new ScrollableNode(scrollState, overscrollEffect,
                flingBehavior != null ? flingBehavior : this.defaultFlingBehavior, orientation, reverseDirection,
                new SocketConnection((byte) 27, false), this, new FocusedNodeSupplier(this, (byte) 0));
        this.contentInView = new FlingAnimationController(orientation, this.state, reverseDirection, bringIntoViewSpec,
                new FocusedNodeSupplier(this, (byte) 1));
        this.node.canFocus = false;
        attachNode(this.node);
        attachNode(this.contentInView);
    }

    /** The default fling decays at the density of the layout node the node sits in. */
    @Override
    public final void onAttach() {
        Density density = NodeUtils.requireLayoutNode(this).density;
        this.defaultFlingBehavior.source = SplineBasedDecayKt.splineBasedDecay(
                DensityKt.Density(density.getDensity(), density.getFontScale()));
    }

    public final void updateParameters(ModifierOwner overscrollEffect, OffsetCalculator bringIntoViewSpec,
            ValueEvaluator flingBehavior, EventBus interactionSource, Orientation orientation, Scroller scrollState,
            boolean enabled, boolean reverseDirection) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        ScrollableNode logic = this.state;
        logic.setScrollState(scrollState);
        logic.setFlinger(overscrollEffect);
        logic.setDragSource(flingBehavior != null ? flingBehavior : this.defaultFlingBehavior);
        logic.setOrientation(orientation);
        logic.setReverseDirection(reverseDirection);
        this.contentInView.orientation = orientation;
        this.contentInView.reverse = reverseDirection;
        this.contentInView.decay = bringIntoViewSpec;
    }
}
