/*
 * Runtime exception whose message depends on kind: 0 gives a fixed cause-chain header, 1 a
 * frame-retrieval failure text, and any other value a null message.
 */
package unnamed;

public final class FailureException extends RuntimeException {
	public final byte kind;

	public FailureException(byte kind) {
		super(kind == 1
			? "MediaMetadataRetriever failed to retrieve a frame without throwing, check the adb logs for .*MetadataRetriever.* prior to this exception for details"
			: null);
		this.kind = kind;
	}

	@Override
	public String getMessage() {
		switch (kind) {
			case 0:
				return "Chain of Causes for CompositeException In Order Received =>";
			default:
				return super.getMessage();
		}
	}
}
