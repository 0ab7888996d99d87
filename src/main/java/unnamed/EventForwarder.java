/*
 * Builder-style setters that call ensureMutable first and then write a payload or request id into
 * the wrapped ClientRequest through its static setters.
 */
package unnamed;

public final class EventForwarder extends AuthException {
    public final void forwardPayload(IntSettingMessage payload) {
        ensureMutable();
        ClientRequest.setPayload((ClientRequest) this.message, payload);
    }

    public final void forwardRequestId(ByteArrayView requestId) {
        ensureMutable();
        ClientRequest.setRequestId((ClientRequest) this.message, requestId);
    }

    public EventForwarder(GeneratedMessage2 parent) {
        super(parent);
    }
}
