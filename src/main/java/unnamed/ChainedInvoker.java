/*
 * Compose lambda that stores ten captured arguments and a flags word, then replays them into the
 * owning ContinuationBlock when invoked with a Composer. The second invoke argument is ignored,
 * and every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChainedInvoker implements Function2 {
    public final ContinuationBlock owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    /**
     * Passed through unchanged as the last run argument, and also with bit 0 set as the one before
     * it.
     */
    public final int flags;

    public ChainedInvoker(
            ContinuationBlock receiver,
            Object p0,
            Object p1,
            Object p2,
            Object p3,
            Object p4,
            Object p5,
            Object p6,
            Object p7,
            Object p8,
            Object p9,
            int p10
    ) {
        this.owner = receiver;
        this.first = p0;
        this.second = p1;
        this.third = p2;
        this.fourth = p3;
        this.fifth = p4;
        this.sixth = p5;
        this.seventh = p6;
        this.eighth = p7;
        this.ninth = p8;
        this.tenth = p9;
        this.flags = p10;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is forced on for this argument while the original flags travel separately, so run
        // receives both forms; flags 4 gives 5 here and 4 in the last slot.
        int flag = flags | 1;
        owner.run(
                first, second, third, fourth, fifth,
                sixth, seventh, eighth, ninth, tenth,
                composer, flag, flags
        );
        return Unit.INSTANCE;
    }
}
