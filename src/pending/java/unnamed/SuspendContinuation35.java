/*
 * A continuation for a suspended SuspendTask call. On resumption it stores the result, sets the
 * sign bit of label, and re-enters the task's execute with itself, so execution can pick up from
 * the fields saved here.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendContinuation35 extends InterceptedContinuation2 {
    public final SuspendTask delegate;
    public SuspendTask owner;
    public FlowSource flow;
    public int index;
    public int label;
    public LinkedHashMap savedFields;
    public String tag;
    public Object result;

    public SuspendContinuation35(SuspendTask delegate, ContinuationContext context) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.execute(null, this);
    }
}
