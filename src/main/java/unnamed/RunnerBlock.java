package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A recompose loop body bound to its parent frame clock: invoke(scope, continuation) runs block(scope, clock). */
public final class RunnerBlock implements Function2 {
    public final Function3 block;
    public final FrameDispatcher parentFrameClock;

    public RunnerBlock(Function3 block, FrameDispatcher parentFrameClock) {
        this.block = block;
        this.parentFrameClock = parentFrameClock;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.block.invoke(scope, this.parentFrameClock, continuation);
    }
}
