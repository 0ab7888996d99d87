package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that bounds a layout's size in dp (NaN leaves a bound open), through a
 * SizeNode; an update hands the new bounds to the existing node.
 */
public final class SizeElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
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
        SizeNode node = new SizeNode();
        updateNode(node);
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        SizeNode size = (SizeNode) node;
        size.minWidth = this.minWidth;
        size.minHeight = this.minHeight;
        size.maxWidth = this.maxWidth;
        size.maxHeight = this.maxHeight;
        size.enforceIncoming = this.enforceIncoming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement that = (SizeElement) other;
        return Float.compare(this.minWidth, that.minWidth) == 0 && Float.compare(this.minHeight, that.minHeight) == 0
                && Float.compare(this.maxWidth, that.maxWidth) == 0 && Float.compare(this.maxHeight, that.maxHeight) == 0
                && this.enforceIncoming == that.enforceIncoming;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.minWidth);
        result = result * 31 + Float.hashCode(this.minHeight);
        result = result * 31 + Float.hashCode(this.maxWidth);
        result = result * 31 + Float.hashCode(this.maxHeight);
        return result * 31 + Boolean.hashCode(this.enforceIncoming);
    }
}
