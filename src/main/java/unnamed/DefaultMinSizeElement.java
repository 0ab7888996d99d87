package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier element that gives the layout a smallest width and height in dp where its incoming
 * constraints leave them open (the default-minimum-size role, node MinSizeModifier). NaN leaves
 * that side without a minimum. An update hands the new sizes to the existing node.
 */
public final class DefaultMinSizeElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final float minWidth;
    public final float minHeight;

    public DefaultMinSizeElement(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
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
        MinSizeModifier node = new MinSizeModifier();
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        MinSizeModifier minSize = (MinSizeModifier) node;
        minSize.minWidth = this.minWidth;
        minSize.minHeight = this.minHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultMinSizeElement)) {
            return false;
        }
        DefaultMinSizeElement that = (DefaultMinSizeElement) other;
        return Float.compare(this.minWidth, that.minWidth) == 0 && Float.compare(this.minHeight, that.minHeight) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minWidth) * 31 + Float.hashCode(this.minHeight);
    }
}
