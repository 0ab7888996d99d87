/*
 * Continuation for a suspending handler.process call. On resume it stores the result, ORs
 * Integer.MIN_VALUE into label and calls process again with null, 0 and itself. The saved fields
 * are public, and this class never reads or writes them.
 */
package unnamed;

public final class SuspendingCallState extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public String[] savedArray;
    public int savedIndex;
    public int savedCount;
    public SaverFactory savedState;
    public String savedString;
    public final ActionHandler handler;

    public SuspendingCallState(ActionHandler handler, InterceptedContinuation2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, 0, this);
    }
}
