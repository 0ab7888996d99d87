/*
 * Callback that places a placeable within a scope. It computes the space left over beyond the
 * placeable's size and passes it, with the current layout direction, to the owner's onLayout
 * function. It then seeks the placeable to the packed position that function returns. All inputs
 * are captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffsetLambda implements Function1 {
    public final FlexLayoutMeasurePolicy owner;
    public final int positionX;
    public final AbstractPackedLayout placeable;
    public final int positionY;
    public final ElementFactory layoutDirectionSource;

    public OffsetLambda(FlexLayoutMeasurePolicy flexLayoutMeasurePolicy, int positionX, AbstractPackedLayout abstractPackedLayout, int positionY, ElementFactory elementFactory) {
        this.owner = flexLayoutMeasurePolicy;
        this.positionX = positionX;
        this.placeable = abstractPackedLayout;
        this.positionY = positionY;
        this.layoutDirectionSource = elementFactory;
    
    }

    @Override 
    public final Object invoke(Object obj) {
        SeekBase scope = (SeekBase) obj;
        Function2 function2 = this.owner.onLayout;
        AbstractPackedLayout abstractPackedLayout = this.placeable;
        // x in the high 32 bits, y in the low 32 bits
        long offsetPosition = (long) (this.positionX - abstractPackedLayout.width) << 32 | (this.positionY - abstractPackedLayout.height) & 0xffffffffL;
        // For example, positionX 100 with width 40 and positionY 50 with height 20 packs 60 and
        // 30. Masking with 0xffffffffL keeps a negative y from spreading sign bits into x. The
        // returned point is unwrapped through its packed field.
        long position = ((PackedPoint) function2.invoke(new PackedSize2(offsetPosition), this.layoutDirectionSource.getLayoutDirection())).packed;
        SeekBase.seekToOffset(scope, abstractPackedLayout, position);
        return Unit.INSTANCE;
    }
}
