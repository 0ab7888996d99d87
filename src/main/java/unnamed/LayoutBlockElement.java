package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A layout modifier given as a measure block (the layout { measurable, constraints -> } modifier).
 * An update hands the new block to the existing node.
 */
public final class LayoutBlockElement extends ModifierNodeElement2<ModifierNode> implements ActionHandler2 {
    public final Function3 measure;

    public LayoutBlockElement(Function3 measure) {
        this.measure = measure;
    }

    /** modifier followed by a layout that measures and places through measure. */
    public static ActionHandler2 withLayout(ActionHandler2 modifier, Function3 measure) {
        return modifier.then(new LayoutBlockElement(measure));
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
        return new LayoutBlockNode(this.measure);
    }

    @Override
    public final void updateNode(ModifierNode node) {
        ((LayoutBlockNode) node).measureBlock = this.measure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LayoutBlockElement && this.measure.equals(((LayoutBlockElement) other).measure);
    }

    @Override
    public final int hashCode() {
        return this.measure.hashCode();
    }
}
