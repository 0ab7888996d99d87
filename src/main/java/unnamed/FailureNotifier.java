package unnamed;

/**
 * Kind 0: tells the billing client's state listener that an automatic reconnection
 * (TaskDispatcher kind 23, whose holder is the client) failed, so the service stays disconnected.
 */
public final class FailureNotifier implements Runnable {
    public final TaskDispatcher reconnection;
    public final byte kind;

    public FailureNotifier(TaskDispatcher reconnection, byte kind) {
        this.reconnection = reconnection;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler2 listener = ((BillingConnection) this.reconnection.holder).stateListener;
        if (listener != null) {
            listener.flush();
        }
    }
}
