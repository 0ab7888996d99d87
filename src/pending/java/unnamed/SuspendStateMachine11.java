/*
 * Continuation for ByteBufferSource.performQuery: on resume it records the result, sets the sign
 * bit of label, and calls performQuery again with itself, so iterator and label carry state across
 * suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendStateMachine11 extends InterceptedContinuation2 {
    public Object result;
    public final ByteBufferSource owner;
    public Iterator iterator;
    public int label;

    public SuspendStateMachine11(ByteBufferSource source, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering performQuery, so that call sees this continuation
        // as already in progress.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performQuery(null, this);
    }
}
