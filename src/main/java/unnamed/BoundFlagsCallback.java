/*
 * Adapts a composable lambda that takes six bound arguments into a two-argument function of a
 * composer and a changed value, so it can be invoked where a plain composable callback is
 * expected. The six arguments and a flags value are captured at construction. Each invoke forwards
 * them all, with the flags passed through Flags.normalize and bit 1 forced on.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundFlagsCallback implements Function2 {
    public final ComposableLambdaImpl handler;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Stored flags; each call sends Flags.normalize of this value to the handler rather than the
     * changed value the caller passes in.
     */
    public final int flags;

    public BoundFlagsCallback(ComposableLambdaImpl handler, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int flags) {
        this.handler = handler;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // These casts throw if composerArg is not a Composer, or if changed is null or not an
        // Integer.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int normalized = Flags.normalize(this.flags);
        // The OR with 1 sets the lowest bit whatever normalize returns.
        this.handler.invoke(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer, normalized | 1);
        return Unit.INSTANCE;
    }
}
