/*
 * Holds the resumption state of a suspended MapInfoUpdater.deliverMapInfo call: invokeSuspend
 * stores the resumed result, sets the top bit of label, and re-enters deliverMapInfo with this
 * same object.
 */
package unnamed;

public final class ContinuationState4 extends InterceptedContinuation2 {
    public Lock3 callbackHolder;
    public final MapInfoUpdater owner;
    public Object result;
    public int label;

    public ContinuationState4(MapInfoUpdater owner, InterceptedContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.deliverMapInfo(this);
    }
}
