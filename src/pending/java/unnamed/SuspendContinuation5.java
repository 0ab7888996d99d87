/*
 * Resumes BackupService.fetchWithToken. When resumed, it stores the incoming result, sets the sign
 * bit of suspendFlags, and calls fetchWithToken again with itself, leaving both values there for
 * that method to read.
 */
package unnamed;

public final class SuspendContinuation5 extends InterceptedContinuation2 {
    public int suspendFlags;
    public BackupClient collector;
    public final BackupService owner;
    public Object result;
    
    public SuspendContinuation5(final BackupService owner, final Continuation3 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.fetchWithToken(this);
    }
}
