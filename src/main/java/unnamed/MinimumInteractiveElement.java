package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that gives its layout at least the minimum touch target size (48 dp each
 * way), the content centred in it when smaller (node MinimumInteractiveNode).
 */
public final class MinimumInteractiveElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public static final MinimumInteractiveElement INSTANCE = new MinimumInteractiveElement();

    public final float minSize = 48.0F;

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
        MinimumInteractiveNode node = new MinimumInteractiveNode();
        node.minSize = this.minSize;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((MinimumInteractiveNode) node).minSize = this.minSize;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
