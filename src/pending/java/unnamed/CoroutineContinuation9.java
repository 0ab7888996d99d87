/*
 * Continuation for a suspend function. Resuming stores the result, sets bit 31 of the label, and
 * re-enters the function with this continuation.
 */
package unnamed;

public final class CoroutineContinuation9 extends InterceptedContinuation2 {
    public final BlockRunner suspendFunction;
    public h57 collector;
    public Object result;
    public int label;

    public CoroutineContinuation9(BlockRunner flowFunction, Continuation3 lockBase) {
        super(lockBase);
        this.suspendFunction = flowFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set high bit lets the re-entered function tell a resume from a first call.
        this.label |= 0x80000000;
        return this.suspendFunction.execute(null, this);
    }
}
