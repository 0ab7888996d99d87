/*
 * Adapts a no-argument block to a one-argument function, with id choosing how the argument and the
 * block's result are used. Cases 1 and 2 only run the block. Case 0 feeds the block's number into
 * setAlpha. Case 3 and the default case return the block's value as a Float or as a PackedOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction12 implements Function1 {
    public final byte id;
    public final Function0 block;

    public DispatchFunction12(Function0 block, byte id) {
        this.id = id;
        this.block = block;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((StyleState) obj).setAlpha(((Number) this.block.invoke()).floatValue());
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                this.block.invoke();
                return Unit.INSTANCE;
            case 2:
                PackedOffset offset = (PackedOffset) obj;
                this.block.invoke();
                return Unit.INSTANCE;
            case 3:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) this.block.invoke()).floatValue());
            default:
                Density density = (Density) obj;
                // The argument is cast but unused; a block result that is not a PackedOffset
                // throws ClassCastException.
                return (PackedOffset) this.block.invoke();
        }
    }
}
