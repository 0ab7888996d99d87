/*
 * Provides two shared continuations told apart by a mode byte: THROWING rejects both getContext
 * and resumeWith with IllegalStateException and reports that message from toString, while NOOP
 * returns the empty coroutine context and ignores every result.
 */
package unnamed;

public final class EmptyContinuation implements Continuation3 {
	public static final EmptyContinuation THROWING = new EmptyContinuation((byte)0);
	public static final EmptyContinuation NOOP = new EmptyContinuation((byte)1);
	public final byte mode;

	public EmptyContinuation(final byte mode) {
		this.mode = mode;
	}

	private final void discard(final Object o) {
	}

	@Override
	public final kotlin.coroutines.CoroutineContext getContext() {
		switch (this.mode) {
		case 0: {
			throw new IllegalStateException("This continuation is already complete");
		}
		default: {
			return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
		}
		}
	}

	@Override
	public final void resumeWith(final Object o) {
		switch (this.mode) {
		// Mode 0 fails on any resumption, whether the result carries a value or a failure.
		case 0: {
			throw new IllegalStateException("This continuation is already complete");
		}
		default: {
			return;
		}
		}
	}

	@Override
	public String toString() {
		switch (this.mode) {
		case 0: {
			return "This continuation is already complete";
		}
		default: {
			return super.toString();
		}
		}
	}
}
