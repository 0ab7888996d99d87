/*
 * Continuation state for a suspending call. Its fields keep locals across suspension, and each
 * resume stores the result, marks label and re-enters SuspendOps.awaitBlock with this
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RequestCoroutine extends InterceptedContinuation2 {

    public Object result;
    public int label;
    public float progress;
    public DebounceTimer session;
    public Function2 block;
    public MainCoroutineRunner request;
    public KeepAliveTask sourceConfig;
    public DelaySpec scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label so the callee can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.awaitBlock(null, 0L, null, this);
    }

    public RequestCoroutine(Continuation3 continuation3) {
        super(continuation3);
    }
}
