/*
 * Function applied to a SeekBase scope that places one layout according to a kind byte fixed at
 * construction; every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1 {
    public final AbstractPackedLayout baseB;
    public final byte flags;

    public SwitchCallback(AbstractPackedLayout layout, byte kind) {
        this.flags = kind;
        this.baseB = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.flags;
        AbstractPackedLayout layout = this.baseB;
        SeekBase scope = (SeekBase) obj;
        // Kinds 0, 5 and 10 use seekRange, 7 uses seekWithDefaultPaint and 4 handles direction
        // itself; all others, unlisted values included, use seekAdjusted, each with zero offsets.
        switch (kind) {
            case 0:
                SeekBase.seekRange(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 1:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 2:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 3:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 4:
                // Outside left-to-right with a nonzero length, the layout is pushed to the far
                // end: length minus width goes into the upper 32 bits of a packed offset, e.g.
                // length 100 and width 40 give 60 << 32, which is added to the layout's current
                // packed offset.
                if (scope.getDirection() != LayoutDirection.Ltr && scope.getLength() != 0) {
                    long offset = (long) (scope.getLength() - layout.width) << 32;
                    scope.applyState(layout);
                    layout.animate(PackedPoint.plusPacked(offset, layout.packedOffset), 0.0f, null);
                } else {
                    // Otherwise the added offset is zero, so the layout keeps its own packed
                    // offset.
                    scope.applyState(layout);
                    layout.animate(PackedPoint.plusPacked(0L, layout.packedOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 5:
                SeekBase.seekRange(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 6:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 7:
                SeekBase.seekWithDefaultPaint(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 8:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 9:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
            case 10:
                SeekBase.seekRange(scope, layout, 0, 0);
                return Unit.INSTANCE;
            default:
                SeekBase.seekAdjusted(scope, layout, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
