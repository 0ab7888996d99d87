/*
 * A ChannelFlow whose producer is a stored two-argument function. produceImpl runs that function
 * with the producer scope and continuation. withContext builds a new flow with the same function
 * and the new context, capacity and overflow settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;

public class BlockContinuation extends ChannelFlow {
    public final Function2 block;

    public BlockContinuation(Function2 function2, CoroutineContext context, int n, BufferOverflow overflow) {
        super(context, n, overflow);
        this.block = function2;
    }

    @Override
    public Object produceImpl(JobDeferred jobDeferred, Continuation3 continuation) {
        // A COROUTINE_SUSPENDED result must be returned unchanged so the caller suspends; any
        // other completed result is replaced by Unit.
        Object result = this.block.invoke(jobDeferred, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ChannelFlow withContext(CoroutineContext context, int n, BufferOverflow overflow) {
        return new BlockContinuation(this.block, context, n, overflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
