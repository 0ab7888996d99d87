/*
 * Holds the state for one suspending call in ChannelHolder2. label, result and the saved fields
 * keep the call's progress and locals between suspensions.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation42 extends InterceptedContinuation2 {
    public final ChannelHolder2 stateMachine;
    public Object result;
    public int label;
    public ChannelHolder2 savedStateMachine;
    public Mutex context;

    public SuspendContinuation42(ChannelHolder2 channelHolder2, InterceptedContinuation2 cb) {
        super(cb);
        this.stateMachine = channelHolder2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering stateMachine.resume with this object. This
        // is the Kotlin coroutine convention for marking a continuation that is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
