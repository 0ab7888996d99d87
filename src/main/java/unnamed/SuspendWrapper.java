/*
 * Keeps the suspended state of checkGoogleAccuracy: each resume stores the incoming result, sets
 * the top bit of stateFlags, then calls checkGoogleAccuracy again with this object.
 */
package unnamed;

public final class SuspendWrapper extends InterceptedContinuation2 {

    public Object result;
    public final LocationTroubleshooterViewModel owner;
    public int stateFlags;

    public SuspendWrapper(LocationTroubleshooterViewModel owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.checkGoogleAccuracy(this);
    }
}
