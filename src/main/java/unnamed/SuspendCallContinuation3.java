/*
 * Continuation for LocationHelper.checkLocationSettings. On resume it stores the result, marks
 * itself resumed in suspendFlags, and re-enters checkLocationSettings with itself.
 */
package unnamed;

public final class SuspendCallContinuation3 extends InterceptedContinuation2 {
    public int suspendFlags;
    public Object result;
    public final LocationHelper owner;

    public SuspendCallContinuation3(LocationHelper locationHelper, InterceptedContinuation2 continuation) {
        super(continuation);
        this.owner = locationHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the other flag bits are left unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.checkLocationSettings(null, this);
    }
}
