/*
 * Stores an owner block, five arguments and a flags value, and replays them as a Compose
 * Function2: invoke hands the stored arguments, the composer and derived flags to the owner, then
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker2 implements Function2 {
    public final ContinuationBlock owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public ScopedInvoker2(ContinuationBlock owner, Object first, Object second, Object third, Object fourth, Object fifth, int changed) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come only from the captured changed value, with the lowest bit set.
        int flags = Flags.changedFlags(this.changed) | 1;
        this.owner.invoke(this.first, this.second, this.third, this.fourth, this.fifth, composer, flags);
        return Unit.INSTANCE;
    }
}
