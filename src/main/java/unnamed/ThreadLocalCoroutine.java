/*
 * A coroutine that carries thread context across its resumption. The constructor captures the
 * caller's thread-context state into a per-thread holder unless the caller's context holds a
 * CoroutineContextBase. afterResume first restores that saved state, switches the thread to the
 * caller's context and resumes the caller, then restores the old context unless the recovery
 * coroutine reports that its thread-local was already cleared.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ThreadLocalCoroutine extends InterceptedContinuation {
	public final ThreadLocal contextHolder = new ThreadLocal();
	private volatile boolean threadLocalIsSet;

	public ThreadLocalCoroutine(Continuation3 uCont, CoroutineContext context) {
		// CoroutineElement.INSTANCE is added only when the context does not already hold it.
		super(uCont, context.get(CoroutineElement.INSTANCE) == null ? context.plus(CoroutineElement.INSTANCE) : context
		);

		if (!(uCont.getContext().get(BitmapConverter.MODE_DEFAULT) instanceof CoroutineContextBase)) {
			// Updating and at once restoring captures the caller's state without leaving the
			// thread changed; noOp later restores that state from the holder.
			var callerContent = ThreadContextUtils.updateThreadContext(context, (Object) null);
			ThreadContextUtils.restoreThreadContext(context, callerContent);

			setThreadLocal(context, callerContent);
		}
	}

	@Override
	public void afterResume(Object result) {
		CoroutineContext context;
		Object oldValue;
		ThreadLocalCoroutine threadStateToRecover = null;

		noOp();
		Object unwrappedResult = CoreUtils.unwrapValue(result);
		Continuation3 caller = this.delegate;
		context = caller.getContext();
		// NO_THREAD_ELEMENTS_MARKER means nothing was installed, so no undispatched-completion
		// lookup is needed.
		oldValue = ThreadContextUtils.updateThreadContext(context, (Object) null);
		if (oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS_MARKER) {
			threadStateToRecover = CoroutineHelpers.updateUndispatchedCompletion(caller, context, oldValue);
		}
		try {
			caller.resumeWith(unwrappedResult);
			Unit unit = Unit.INSTANCE;
		} finally {
			// Restoring is skipped only when the recovery coroutine's clearThreadLocal returns
			// false.
			if (threadStateToRecover == null ||
			    threadStateToRecover.clearThreadLocal()) {
				ThreadContextUtils.restoreThreadContext(context, oldValue);
			}
		}
	}

	@Override
	public void afterCompletionUndispatched() {
		noOp();
	}

	/** Returns `false` only if the thread-local was set and has already been cleared. */
	public boolean clearThreadLocal() {
		// The current thread's value is removed in every case.
		boolean tlWasUnchanged = threadLocalIsSet && contextHolder.get() == null;

		contextHolder.remove();

		return !tlWasUnchanged;
	}

	public void noOp() {
		// Restores the saved context and state pair if one is present, then removes it for the
		// current thread.
		if (this.threadLocalIsSet) {
			Pair2 oldState = (Pair2) this.contextHolder.get();

			if (oldState != null) {
				ThreadContextUtils.restoreThreadContext((CoroutineContext) oldState.first, oldState.second);
			}

			this.contextHolder.remove();
		}
	}

	public void setThreadLocal(CoroutineContext context, Object state) {
		this.threadLocalIsSet = true;

		this.contextHolder.set(new Pair2(context, state));
	}
}
