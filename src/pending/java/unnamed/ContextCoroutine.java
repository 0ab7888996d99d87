/*
 * A continuation frame for a suspend call. On resume it stores the result, sets the top bit of
 * label and calls Features.suspendCall again with this frame.
 */
package unnamed;

import android.content.Context;

public final class ContextCoroutine extends InterceptedContinuation2 {
    public int label;

    public Object result;


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added. The lower bits of label keep their value.
        this.label = label | 0x80000000;
        return Features.suspendCall(null, null, this);
    }

    public ContextCoroutine(Continuation3 continuation3) {
        super(continuation3);
    }

    public Context context;
    public String name;
}
