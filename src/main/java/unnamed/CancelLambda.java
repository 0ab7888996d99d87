package unnamed;

/**
 * Cancellation handlers merged into one class; kind picks the body: 2 ends a text input method
 * session (UriCoroutine kind 0): the session (first) hands out no more connections and closes the
 * open ones, and the view's input service (second's) closes the platform input of its current
 * session.
 */
public final class CancelLambda implements CancelHandler {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CancelLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void invoke(Throwable cause) {
        switch (this.kind) {
            case 2:
            default: {
                ((FunctionAdapter2.InputSession) this.first).dispose();
                Chain service = ((ViewFlowCollector) this.second).getView();
                service.stopInput(service.getCurrentInputSession());
                return;
            }
        }
    }
}
