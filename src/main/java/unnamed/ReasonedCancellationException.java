/*
 * Cancellation exception that carries an int code and an AnimationState2 reason for whoever
 * catches it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ReasonedCancellationException extends CancellationException {

	public final int code;

	public final AnimationState2 reason;

	public ReasonedCancellationException(final int code, final AnimationState2 reason) {
		this.code = code;
		this.reason = reason;
	}
}
