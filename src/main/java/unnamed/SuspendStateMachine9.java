/*
 * Continuation for FirestoreMapRepository.saveMapInfo. On resumption it stores the result, sets
 * the sign bit of state, and calls saveMapInfo again with null arguments and itself. It then
 * returns whatever that call returns.
 */
package unnamed;

import com.ralbemex.ralbemex.store.MapInfo;

/** Suspension state of a {@link FirestoreMapRepository} map info save. */
public final class SuspendStateMachine9 extends InterceptedContinuation2 {
    public String title;
    public MapInfo mapInfo;
    public int state;
    public Object result;
    public final FirestoreMapRepository owner;

    public SuspendStateMachine9(FirestoreMapRepository owner, InterceptedContinuation2 ISuspendStateMachine9) {
        super(ISuspendStateMachine9);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj;
        this.result = result;
        state |= Integer.MIN_VALUE;
        obj = this.owner.saveMapInfo( null, null, this);
        return obj;
    }
}
