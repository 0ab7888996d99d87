/*
 * Two-argument function that forwards its stored delay, target, block and flags, plus the first
 * argument cast to BitFlagValue, to BooleanBytes.draw; the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction7 implements Function2 {
    public final long delay;
    public final TextRun target;
    public final Function2 block;
    public final int flags;

    public DispatchFunction7(long delay, TextRun text2, Function2 item, int event) {
        this.delay = delay;
        this.target = text2;
        this.block = item;
        this.flags = event;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        BitFlagValue composer = (BitFlagValue) composerArg;
        // Sets bit 0 of the stored flags before mergeFlags, so stored flags of 4 become 5.
        int flags2 = Flags.mergeFlags(this.flags | 1);
        BooleanBytes.draw(this.delay, this.target, this.block, composer, flags2);
        return Unit.INSTANCE;
    }
}
