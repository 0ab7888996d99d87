/*
 * Continuation frame for BackupService.restoreBackup. It holds the latest resume result, the
 * suspend state and the values restoreBackup keeps across a suspension.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("ALL")
public final class SuspendCallContinuation2 extends InterceptedContinuation2 {
    public Object result;
    public final BackupService owner;
    public int suspendState;

    public SuspendCallContinuation2(BackupService backupService, InterceptedContinuation2 interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = backupService;
    }

    public Function1 block;
    public Object receiver;
    public Scope scope;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state as resumed before re-entering the suspend call
        this.suspendState |= Integer.MIN_VALUE;
        // Passes null as the first argument and this frame as the continuation, so the call goes
        // on from the state stored in these fields.
        return this.owner.restoreBackup(null, this);
    }
}
