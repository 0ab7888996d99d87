/*
 * Continuation that, on resumption, stores the result, sets the top bit of resultState and
 * re-enters the producer with itself.
 */
package unnamed;

public final class ResumeContinuation6 extends InterceptedContinuation2 {
    public SuspendTransform owner;
    public int resumeLabel;
    public Object result;
    public int resultState;
    public final Producer stateMachine;

    public ResumeContinuation6(Producer producer, Continuation3 completion) {
        super(completion);
        this.stateMachine = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the lower bits of resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.stateMachine.produce(null, this);
    }
}
