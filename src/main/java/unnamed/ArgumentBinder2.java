/*
 * Packages a block and seven fixed arguments into a Function2 over a Composer and an Integer, so
 * the call can run later. Each invoke calls block.execute with the stored arguments, the given
 * Composer and flags derived from the stored ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgumentBinder2 implements Function2<Composer, Integer, Unit> {

    public final ContinuationBlock block;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int flags;

    public ArgumentBinder2(ContinuationBlock block, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int flags) {
        this.block = block;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags go through Flags.updateChangedFlags and then bit 0 is forced on; the
        // incoming changed argument is not read.
        final int updated = Flags.updateChangedFlags(flags) | 0x00000001;
        block.execute(first, second, third, fourth, fifth, sixth, seventh, composer, updated);
        return Unit.INSTANCE;
    }
}
