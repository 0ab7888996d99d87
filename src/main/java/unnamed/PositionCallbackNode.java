package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of PositionCallbackElement: each time the layout's global position is reported, the
 * callback gets the coordinates (the onGloballyPositioned role).
 */
public final class PositionCallbackNode extends ModifierNode implements ResultListener {
    public Function1 callback;

    public PositionCallbackNode(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(LayoutNode5 coordinates) {
        this.callback.invoke(coordinates);
    }
}
