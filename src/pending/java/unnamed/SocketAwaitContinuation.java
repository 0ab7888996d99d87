/*
 * Continuation that resumes a suspended await on a SocketConnection, keeping the last result and a
 * state label.
 */
package unnamed;

public final class SocketAwaitContinuation extends InterceptedContinuation2 {
    public Object result;
    public final SocketConnection connection;
    public int label;

    public SocketAwaitContinuation(final SocketConnection call, final InterceptedContinuation2 completion) {
        super(completion);
        this.connection = call;
    }

    @Override // unnamed.InterceptedContinuation2
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // await is called again with this continuation, which now carries the result and the
        // flagged label.
        return this.connection.await(0L, this);
    }
}
