/*
 * Builder over a ConfigProto that starts from its default instance; each setter calls ensureOpen
 * before writing into delegate, so the checks in ensureOpen run before every write.
 */
package unnamed;

public final class ForwardingTask2 extends LogWriterBase {

    public ForwardingTask2() {
        super(ConfigProto.getDefaultInstance());
    }

    public final void onResponse(ByteString2 bytes) {
        ensureOpen();
        ConfigProto.setUnknownFields((ConfigProto) delegate, bytes);
    }

    public final void onRequest(MessageList messageList) {
        ensureOpen();
        ConfigProto.setPayload((ConfigProto) delegate, messageList);
    }
}
