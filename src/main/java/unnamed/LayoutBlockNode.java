package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The node of a layout block modifier: measuring hands the measure scope, the measurable and the
 * constraints (as PackedConstraints) to the block, whose result is the measured layout.
 */
public final class LayoutBlockNode extends ModifierNode implements IntrinsicMeasureBlock {
    public Function3 measureBlock;

    public LayoutBlockNode(Function3 measureBlock) {
        this.measureBlock = measureBlock;
    }

    @Override
    public final MutableStateHolder measure(ElementFactory context, ValueAccessor measurable, long constraints) {
        return (MutableStateHolder) this.measureBlock.invoke(context, measurable, new PackedConstraints(constraints));
    }
}
