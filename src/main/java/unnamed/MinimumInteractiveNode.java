package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Measures the content as given and lays out at least minSize dp each way, the content centred.
 */
public final class MinimumInteractiveNode extends ModifierNode implements IntrinsicMeasureBlock {
    public float minSize;

    @Override
    public final MutableStateHolder measure(ElementFactory elementFactory, ValueAccessor valueAccessor, long j) {
        AbstractPackedLayout measured = valueAccessor.measure(j);
        int min = elementFactory.toPx(this.minSize);
        int width = Math.max(measured.width, min);
        int height = Math.max(measured.height, min);
        int x = Math.round((width - measured.width) / 2.0F);
        int y = Math.round((height - measured.height) / 2.0F);
        return elementFactory.layout(width, height, EmptyMaps.EMPTY, (Function1) scope -> {
            SeekBase.seekRange((SeekBase) scope, measured, x, y);
            return Unit.INSTANCE;
        });
    }
}
