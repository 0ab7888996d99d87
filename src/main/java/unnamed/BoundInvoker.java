/*
 * Binds a ComposableLambdaImpl to eight fixed arguments and a saved changed mask, so it can later
 * be called as a two-argument function of (Composer, Int). The second argument is ignored; each
 * call passes the stored arguments in order first through eighth, then the composer and a
 * recomputed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker implements Function2 {
    public final ComposableLambdaImpl target;
    public final Object seventh;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public final Object sixth;
    public final Object first;
    public final Object eighth;
    public final int flags;

    public BoundInvoker(ComposableLambdaImpl target, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object p, Object i) {
        Composer $composer = (Composer) p;
        // The stored mask goes through ColorTransformFactory.normalizeFlags and then has its
        // lowest bit set, so the mask passed on is always odd.
        int $changed = ColorTransformFactory.normalizeFlags(this.flags) | 1;
        this.target.invoke(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, $composer, $changed);
        return Unit.INSTANCE;
    }
}
