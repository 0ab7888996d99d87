/*
 * Holds the suspended state of a StateCollector2.emit call; on resumption it saves the result and
 * calls emit again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation21 extends InterceptedContinuation2 {
    public Object result;
    public int state;
    public final StateCollector2 owner;

    public SuspendContinuation21(StateCollector2 owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, following the usual Kotlin coroutine
        // state pattern.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
