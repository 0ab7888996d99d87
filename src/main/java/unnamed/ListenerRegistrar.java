/*
 * Builder over ProtoMessage12's default instance; register checks initialization, then sets the
 * message's unknown fields to the given bytes.
 */
package unnamed;

public final class ListenerRegistrar extends LogWriterBase {

	public ListenerRegistrar() {
		super(ProtoMessage12.getDefaultInstance());
	}

	public final void register(ByteString logEvent) {
		checkInitialized();
		ProtoMessage12.setUnknownFields((ProtoMessage12) messageInfo, logEvent);
	}
}
