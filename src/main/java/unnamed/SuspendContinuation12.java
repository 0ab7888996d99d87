/*
 * Holds the resume state of a suspending upload call. Each resume stores the result, sets the sign
 * bit of label and re-enters uploadFile with this object.
 */
package unnamed;

public final class SuspendContinuation12 extends InterceptedContinuation2 {
    public int label;
    public String tag;
    public Object result;
    public final PointsApiClient owner;

    public SuspendContinuation12(PointsApiClient pointsApiClient, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = pointsApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadFile(null, this);
    }
}
