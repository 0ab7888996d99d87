/*
 * Holds the resume state of a suspended prefetchTile call on MbTilesCache: invokeSuspend stores
 * the resumed result, sets the sign bit of label, and calls prefetchTile again with this object as
 * its continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends InterceptedContinuation2
{
    public int label;
    public TileRequest state;
    public Object result;
    public final MbTilesCache owner;
    public ContinuationWrapper2(final MbTilesCache owner, final InterceptedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.prefetchTile(null, 0, this);
    }
}
