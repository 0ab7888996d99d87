/*
 * Builder wrapper that gets its builder ready before each write, then sets the version or the
 * metadata of the SessionInfo2 it holds.
 */
package unnamed;

public final class MessageBuilder3 extends AuthException {
    public final void setSize(int i) {
        ensureBuilderReady();
        SessionInfo2.setVersion((SessionInfo2) this.builder, i);
    }

    public MessageBuilder3(GeneratedMessage2 generatedMessage2) {
        super(generatedMessage2);
    }

    public final void addItem(ProtoMessage5 protoMessage5) {
        ensureBuilderReady();
        SessionInfo2.setMetadata((SessionInfo2) this.builder, protoMessage5);
    }
}
