/*
 * Wraps a PayloadMessage being built; emit calls copyOnWrite first and then stores the given bytes
 * as the payload.
 */
package unnamed;

public final class ReplayCollector extends AuthException {
    public ReplayCollector() {
        super(PayloadMessage.getDefaultInstance());
    }

    public final void emit(ByteArrayView byteArrayView) {
        copyOnWrite();
        PayloadMessage.setPayload((PayloadMessage) this.instance, byteArrayView);
    }
}
