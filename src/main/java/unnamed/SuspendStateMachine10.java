/*
 * Resume state for FirestoreMapRepository.saveTestDrive. On resumption it records the result,
 * flags label with its sign bit and calls saveTestDrive again, passing itself and null for the
 * other two arguments.
 */
package unnamed;

public final class SuspendStateMachine10 extends InterceptedContinuation2
{
    public Object result;
    public int label;
    public String refreshToken;
    public String userToken;
    public final FirestoreMapRepository owner;
    
    public SuspendStateMachine10(final FirestoreMapRepository owner, final InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTestDrive(null, null, this);
    }
}
