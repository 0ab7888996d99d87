package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that fills its shape with a color behind the content (the background role).
 * An update hands the new color and shape to the existing node.
 */
public final class BackgroundElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final long color;
    public final Dispatcher3 shape;

    public BackgroundElement(long color, Dispatcher3 shape) {
        this.color = color;
        this.shape = shape;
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
        return new BackgroundNode(this.color, this.shape);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((BackgroundNode) node).update(this.color, this.shape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement that = (BackgroundElement) other;
        return this.color == that.color && this.shape.equals(that.shape);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color) * 31 + this.shape.hashCode();
    }
}
