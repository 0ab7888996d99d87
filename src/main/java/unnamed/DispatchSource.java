package unnamed;

/**
 * The diagnostics side of the profile installer's profile writer: each result code and its data
 * go to handler (DispatchRunnable7 delivers them on the writer's executor).
 */
public final class DispatchSource {
	public final IntObjectConsumer handler;

	public DispatchSource(IntObjectConsumer handler) {
		this.handler = handler;
	}
}
