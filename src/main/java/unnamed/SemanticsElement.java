package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A semantics modifier element: its node (SemanticsBlockNode) runs the properties block when the
 * semantics tree is read. An update hands the new block and merge flag to the existing node.
 */
public final class SemanticsElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public SemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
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
        return new SemanticsBlockNode(this.mergeDescendants, this.properties);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        SemanticsBlockNode semanticsNode = (SemanticsBlockNode) node;
        semanticsNode.mergeDescendants = this.mergeDescendants;
        semanticsNode.properties = this.properties;
    }

    // Blocks are compared by identity, so a new lambda instance gives an unequal element.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SemanticsElement)) {
            return false;
        }
        SemanticsElement that = (SemanticsElement) other;
        return this.mergeDescendants == that.mergeDescendants && this.properties == that.properties;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.mergeDescendants) * 31 + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "AppendedSemanticsElement(mergeDescendants=" + this.mergeDescendants + ", properties="
                + this.properties + ')';
    }
}
