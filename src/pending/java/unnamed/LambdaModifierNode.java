/*
 * Modifier node that passes pointer input and finish events to a PointerInputNode, which it
 * creates around a callback on itself and attaches as a delegate. It records whether it is
 * currently focused and reports fixed touch-bound extents. contentFactory holds the supplied
 * lambda and can be replaced later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LambdaModifierNode extends BaseState implements LifecycleCallbacks, ResultHandler3, CompositeMarkerScope {
    public Function0 contentFactory;
    public final PointerInputNode delegate;
    public boolean pendingFocus;

    public LambdaModifierNode(Function0 function0) {
        super();
        this.contentFactory = function0;
        ModifierCallback modifierCallbackInvoke = new ModifierCallback(this, (byte) 3);
        MotionEventState motionEventState = PointerInputModifiers.emptyModifier;
        PointerInputNode pointerInputNode = new PointerInputNode(null, null, modifierCallbackInvoke);
        attachNode(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final void handleResult(FocusState focusState) {
        // Only the focused flag is kept, and every focus change overwrites it.
        this.pendingFocus = focusState.isFocused();
    }

    @Override
    public final void onTransition(MotionEventState motionEventState, EventPass catchHandler, long j) {
        this.delegate.onTransition(motionEventState, catchHandler, j);
    }

    @Override
    public final long getDuration() {
        DpTouchBoundsExpansion dpTouchBoundsExpansion = ParcelReader2.DEFAULT_INSETS;
        // Requires an attached layout node in order to read its density.
        Density node = NodeUtils.requireLayoutNode(this).density;
        dpTouchBoundsExpansion.getClass();
        int i = BitMasks.NONE;
        // Converts 10 dp and 40 dp to pixels with the layout density, passing them alternately as
        // the four arguments; at density 2 they round to 20 and 80 pixels.
        return CollectionUtils3.boundsOf(node.roundToPx(10.0f), node.roundToPx(40.0f), node.roundToPx(10.0f), node.roundToPx(40.0f));
    }

    @Override
    public final void onFinish() {
        this.delegate.onFinish();
    }
}
