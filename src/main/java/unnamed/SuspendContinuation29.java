/*
 * Continuation that, when resumed, stores the result, sets the sign bit of state and calls
 * producer.emit again with a null value and itself.
 */
package unnamed;

public final class SuspendContinuation29 extends InterceptedContinuation2 {
    public Object result;
    public int state;
    public Object spilledValue;
    public final KeyedFlowCollector producer;

    public SuspendContinuation29(KeyedFlowCollector producer, Continuation3 $completion) {
        super($completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.producer.emit(null, this);
    }
}
