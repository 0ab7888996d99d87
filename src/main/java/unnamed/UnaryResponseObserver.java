/*
 * Collects the single response of a unary call into the call future. onMessage stores the one
 * value and rejects a second one. onClose completes the future with the stored value, or fails it
 * with a StatusRuntimeException.
 */
package unnamed;

import io.grpc.StatusRuntimeException;

public final class UnaryResponseObserver extends BlendModeNames {
    public final ClientCallFuture call;
    public Object value;
    public boolean received = false;

    public UnaryResponseObserver(ClientCallFuture clientCallFuture) {
        this.call = clientCallFuture;
    }

    @Override
    public final void onClose(Status2 status2, Headers2 headers2) {
        // A non-OK status fails the future with that status and headers, and no value is set.
        if (!status2.isOk()) {
            this.call.setException(new StatusRuntimeException(status2, headers2));
            return;
        }
        // A successful close that delivered no message fails the future with an internal-error
        // status.
        if (!this.received) {
            Status2 withDescription = Status2.internal.withDescription("No value received for unary call");
            this.call.setException(new StatusRuntimeException(withDescription, headers2));
        }
        this.call.set(this.value);
    }

    @Override
    public final void onMessage(Object obj) {
        // A second message throws instead of overwriting the stored value.
        if (this.received) {
            Status2 internal = Status2.internal.withDescription("More than one value received for unary call");
            throw internal.asRuntimeException();
        }
        this.value = obj;
        this.received = true;
    }

    public final void request() {
        this.call.clientCall.onProgress(2);
    }
}
