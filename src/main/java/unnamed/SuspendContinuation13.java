/*
 * Continuation for a suspended MbTilesCache.ensureTileLoaded call that stores the resumed result
 * and passes itself back into that method to continue.
 */
package unnamed;

public final class SuspendContinuation13 extends InterceptedContinuation2 {
    public final MbTilesCache owner;
    public Object result;
    public int state;
    public TileRequest future;
    public TileRequest waiter;

    public SuspendContinuation13(MbTilesCache mbTilesCache, InterceptedContinuation2 unsafeCollectorContinuation) {
        super(unsafeCollectorContinuation);
        this.owner = mbTilesCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is raised before the call is re-entered with this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.ensureTileLoaded(null, this);
    }
}
