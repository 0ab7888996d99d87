/*
 * Coroutine continuation for MigrationChecker.needsMigration. On resumption it saves the result
 * and re-enters that call, passing itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation11 extends InterceptedContinuation2 {
    public MigrationChecker downstreamFlow;
    public final MigrationChecker upstreamFlow;
    public Object result;
    public int suspendFlags;

    public SuspendingContinuation11(MigrationChecker flowCollector, InterceptedContinuation2 interceptedContinuation2) {
        super(interceptedContinuation2);
        this.upstreamFlow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.upstreamFlow.needsMigration(null, this);
    }
}
