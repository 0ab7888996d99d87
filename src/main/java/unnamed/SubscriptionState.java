/*
 * Mutable record for one subscription, linking an owner, upstream, observer and completion
 * callback. emit asks the owner for a result and falls back to IGNORED. release marks the owner
 * released, unlocks its lock and drops every reference, so later emits return IGNORED.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SubscriptionState {
	private static final int DISPOSED_FLAG = 0x20;

	public SlotTable observer;
	public Factory2 upstream;
	public Function2 onComplete;

	public int state;
	public int flags;

	public CoroutineContinuation10 owner;
	public SourceLocation subscription;

	public SubscriptionState(CoroutineContinuation10 owner) {
		this.owner = owner;
	}

	public final void setDisposed(boolean disposed) {
		// Only bit 0x20 of state changes: state 3 becomes 35 when disposed and returns to 3 when
		// cleared.
		state = disposed ? state | DISPOSED_FLAG : state & ~DISPOSED_FLAG;
	}

	public final boolean isActive() {
		return owner != null && subscription != null && subscription.hasLocation();
	}

	public final EmitResult emit(Object value) {
		var owner = this.owner;

		if (owner != null) {
			EmitResult result = owner.handleEmit(this, value);

			if (result != null) {
				return result;
			}
		}

		return EmitResult.IGNORED;
	}

	public final void release() {
		var owner = this.owner;

		if (owner != null) {
			owner.released = true;
			owner.lock.unlock();
		}

		this.owner = null;

		upstream = null;
		observer = null;
		onComplete = null;
	}
}
