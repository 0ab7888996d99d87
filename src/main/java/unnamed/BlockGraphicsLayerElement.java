package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A graphics layer set by a block: its node keeps the block as the callback that sets the layer's
 * properties each time the layer is drawn, so state read in the block changes the layer without
 * recomposing. An update hands the new block to the existing node.
 */
public final class BlockGraphicsLayerElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final Function1 block;

    public BlockGraphicsLayerElement(Function1 block) {
        this.block = block;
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
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.setCallback(this.block);
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((GraphicsLayerNode) node).setCallback(this.block);
    }

    // Blocks are compared by identity, so a new lambda instance gives an unequal element.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BlockGraphicsLayerElement && this.block == ((BlockGraphicsLayerElement) other).block;
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerElement(block=" + this.block + ')';
    }
}
