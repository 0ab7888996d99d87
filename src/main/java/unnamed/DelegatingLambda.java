/*
 * Stores a ContinuationBlock together with nine captured arguments and an int, so that one render
 * call can be replayed later. invoke takes a Composer as its first argument and ignores its
 * second. It forwards every captured value and the Composer to target.render, passes the flags
 * through ColorTransformFactory.updateFlags first, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final ContinuationBlock target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer input = (Composer) p1;
        // Bit 1 is always set on top of whatever updateFlags returns for the captured flags.
        this.target.render(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, input, ColorTransformFactory.updateFlags(this.flags) | 1);
        return Unit.INSTANCE;
    }

    public DelegatingLambda(ContinuationBlock t, Object flow, Object state, Object block, Object chain, Object lambda, Object input,
                     Object selected, Object resolver, Object navigator, int flag) {
        this.target = t;
        this.first = flow;
        this.second = state;
        this.third = block;
        this.fourth = chain;
        this.fifth = lambda;
        this.sixth = input;
        this.seventh = selected;
        this.eighth = resolver;
        this.ninth = navigator;
        this.flags = flag;
    }
}
