/*
 * Resumes MapIdsLoader.loadMapIds. It stores the value the coroutine resumed with, sets the sign
 * bit of label, and calls loadMapIds again with itself, so the loader can continue from its saved
 * label and spilled fields.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation33 extends InterceptedContinuation2 {
    public final MapIdsLoader owner;

    public Object result;
    public int label;
    public Mutex spilledState;
    public String spilledText;

    public SuspendContinuation33(MapIdsLoader owner, InterceptedContinuation2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.loadMapIds((InterceptedContinuation2)this);
    }
}
