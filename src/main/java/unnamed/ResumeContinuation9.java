/*
 * Continuation for SwitchingFlowCollector.emit: on resume it stores the result, sets the sign bit
 * of label, and calls emit again with itself so emit can tell a resume from a fresh call.
 */
package unnamed;

public final class ResumeContinuation9 extends InterceptedContinuation2 {
    public final SwitchingFlowCollector owner;
    public int label;
    public Object result;

    public ResumeContinuation9(SwitchingFlowCollector mergeFlow, Continuation3 completion) {
        super(completion);
        this.owner = mergeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
