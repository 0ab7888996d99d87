/*
 * Continuation that re-enters a BlockRunner state machine. invokeSuspend stores the resumed
 * result, sets the top bit of suspendFlags while keeping the other bits, and calls execute with
 * itself.
 */
package unnamed;

/**
 * 挂起调用状态机时使用的Continuation。
 */
public final class SuspendContinuation26 extends InterceptedContinuation2 {
    public final BlockRunner stateMachine;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation26(BlockRunner stateMachine, Continuation3 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, this);
    }
}
