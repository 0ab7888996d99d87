package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that draws behind the content (the drawBehind role): its node runs onDraw
 * before the content is drawn. An update hands the new onDraw to the existing node.
 */
public final class DrawBehindElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final Function1 onDraw;

    public DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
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
        return new DrawBehindNode(this.onDraw);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((DrawBehindNode) node).onDraw = this.onDraw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // onDraw is compared by identity, so an equal but distinct lambda makes a new element.
        return other instanceof DrawBehindElement && this.onDraw == ((DrawBehindElement) other).onDraw;
    }

    @Override
    public final int hashCode() {
        return this.onDraw.hashCode();
    }
}
