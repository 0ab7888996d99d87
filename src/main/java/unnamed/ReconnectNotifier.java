package unnamed;

/**
 * Kind 8: tells the billing client's state listener the result of an automatic reconnection
 * (TaskDispatcher kind 23, whose holder is the client). Posted to the client's handler unless the
 * reconnection finished on the main thread.
 */
public final class ReconnectNotifier implements Runnable {
    public final TaskDispatcher reconnection;
    public final ResponseInfo result;
    public final byte kind;

    public ReconnectNotifier(TaskDispatcher reconnection, ResponseInfo result, byte kind) {
        this.reconnection = reconnection;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler2 listener = ((BillingConnection) this.reconnection.holder).stateListener;
        if (listener != null) {
            listener.handle(this.result);
        }
    }
}
