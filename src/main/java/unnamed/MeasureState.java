package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 and 1: the placement block of a padding modifier, placing the measured child at (x, y)
 * (left and top are already resolved for the layout direction, so no mirroring);
 * kind 2: the visitor of TextLayoutResult.getPathForRange, adding each paragraph's part of the
 * range [x, y) to the shared path, moved down to the paragraph's top.
 */
public final class MeasureState implements Function1 {
    public final Object target;
    public final int x;
    public final int y;
    public final byte kind;

    public MeasureState(Object target, int x, int y, byte kind) {
        this.target = target;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
            case 1:
                SeekBase.seekRange((SeekBase) arg, (AbstractPackedLayout) this.target, this.x, this.y);
                return Unit.INSTANCE;
            default: {
                ParagraphInfo info = (ParagraphInfo) arg;
                PathWrapper part = info.paragraph.getPathForRange(info.clampIndex(this.x), info.clampIndex(this.y));
                // Offset(0, top): x in the high 32 bits, y in the low.
                part.translate(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(info.top) & 0xFFFFFFFFL));
                PathWrapper.addPath((PathWrapper) this.target, part);
                return Unit.INSTANCE;
            }
        }
    }
}
