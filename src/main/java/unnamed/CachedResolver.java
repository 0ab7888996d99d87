/*
 * A modifier node that gives a target layout node's rectangle, clipped to that node's bounds, seen
 * from this node's coordinates. provide bundles the layout node, the dispatcher and a SwitchTask
 * into a ResolveBlock and runs it as a suspending call. tryResolveCached answers only once this
 * node is attached and started is set. started turns true only when setSpacing is called.
 */
package unnamed;

import kotlin.Unit;

public final class CachedResolver extends ModifierNode implements BindingProvider, TimedStyleable {
    public FlingAnimationController scope;
    public boolean started;

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final Object provide(LayoutNode5 layoutNode, ActionDispatcher dispatcher, InterceptedContinuation2 continuation) {
        SwitchTask action = new SwitchTask(this, layoutNode, dispatcher, (byte) 0);
        Object result = SuspendRunner.runSuspending(new ResolveBlock(this, layoutNode, dispatcher, action, null), continuation);
        // The suspended marker goes back unchanged so the caller's coroutine can resume later;
        // otherwise completion is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Rect2 tryResolveCached(CachedResolver resolver, LayoutNode5 layoutNode, ActionDispatcher focusedBoundsObserver) {
        if (resolver.isAttached && resolver.started) {
            LayoutNode5 sourceCoordinates = BoundsCalculator.requireCoordinator(resolver, 2);
            // A detached target is treated like a null one, so each failed condition ends in null
            // rather than an exception.
            if (!layoutNode.getNodeChain().isAttached) {
                layoutNode = null;
            }
            if (layoutNode != null) {
                Rect2 rect = (Rect2) focusedBoundsObserver.invoke();
                if (rect != null) {
                    // Intersects the observer's rectangle with the target's bounding box measured
                    // in this node's coordinator space.
                    return rect.intersect(sourceCoordinates.localBoundingBoxOf(layoutNode, false));
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void setSpacing(ColorSpace space) {
        this.started = true;
    }
}
