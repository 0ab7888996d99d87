/*
 * Exposes a ValueConverter3 as a PendingOperation, adding no behavior of its own.
 */
package unnamed;

public final class ForwardingHolder implements PendingOperation {
	public ForwardingHolder(ValueConverter3 converter) {
		this.delegate = converter;
		return;
	}
	public final ValueConverter3 delegate;
}
