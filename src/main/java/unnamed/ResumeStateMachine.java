/*
 * Continuation for ActionHandler.handle: invokeSuspend stores the resumed result, sets the sign
 * bit of label and re-enters handle with null, 0 and this continuation.
 */
package unnamed;

public final class ResumeStateMachine extends InterceptedContinuation2 {
    public int offset;
    public final ActionHandler stateMachine;
    public ActionHandler owner;
    public SaverFactory target;
    public String[] names;
    public String name;
    public Object result;
    public int count;
    public int index;
    public int label;

    public ResumeStateMachine(ActionHandler $owner, InterceptedContinuation2 $completion) {
        super($completion);
        stateMachine = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return stateMachine.handle(null, 0, this);
    }
}
