package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that reports the layout's coordinates to callback whenever its global
 * position is known (the onGloballyPositioned role). An update hands the new callback to the
 * existing node.
 */
public final class PositionCallbackElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final Function1 callback;

    public PositionCallbackElement(Function1 callback) {
        this.callback = callback;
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
        return new PositionCallbackNode(this.callback);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((PositionCallbackNode) node).callback = this.callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The callback is compared by identity, so an equal but distinct lambda makes a new
        // element.
        return other instanceof PositionCallbackElement && this.callback == ((PositionCallbackElement) other).callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
