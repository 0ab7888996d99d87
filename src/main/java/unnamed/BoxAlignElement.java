package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The element a box child's align adds: its node (a NodeWrapper, found in the child's parent data
 * by BoxMeasurePolicy) carries the alignment the child is placed by. An update hands the new
 * alignment to the existing node.
 */
public final class BoxAlignElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final TextStyleConfig alignment;

    public BoxAlignElement(TextStyleConfig alignment) {
        this.alignment = alignment;
    }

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
        NodeWrapper node = new NodeWrapper();
        node.element = this.alignment;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((NodeWrapper) node).element = this.alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BoxAlignElement && this.alignment.equals(((BoxAlignElement) other).alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }
}
