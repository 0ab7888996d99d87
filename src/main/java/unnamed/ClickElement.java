package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A clickable modifier element: its node is a pointer input node running the click handler. An
 * update with a handler for another action restarts the pointer input with it.
 */
public final class ClickElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final TapClickHandler handler;

    public ClickElement(TapClickHandler handler) {
        this.handler = handler;
    }

    // A single element of a modifier chain: folding and testing it visit only this element.
    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final ModifierNode createNode() {
        return new PointerInputNode(this.handler.onClick, null, this.handler);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        PointerInputNode inputNode = (PointerInputNode) node;
        // The click action is the node's key: a new action restarts the pointer input, which then
        // runs the new handler.
        if (inputNode.pointerKey != this.handler.onClick) {
            inputNode.pointerKey = this.handler.onClick;
            inputNode.reset();
        }
        inputNode.eventHandler = this.handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ClickElement && this.handler.onClick == ((ClickElement) other).handler.onClick;
    }

    @Override
    public final int hashCode() {
        return this.handler.onClick.hashCode();
    }
}
