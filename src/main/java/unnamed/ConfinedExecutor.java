/*
 * Adapts a coroutine dispatcher context into a plain Executor. Each command goes to the dispatcher
 * when it reports that dispatch is needed; otherwise the command runs at once on the calling
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConfinedExecutor implements Executor {
	public final CoroutineContextBase context;

	public ConfinedExecutor(CoroutineContextBase context) {
		super();
		this.context = context;
	}

	@Override
	public final void execute(Runnable command) {
		CoroutineContextBase dispatcher = this.context;
		EmptyContext context = EmptyContext.INSTANCE;
		if (DispatchedCoroutines.isDispatchNeeded(dispatcher, context)) DispatchedCoroutines.dispatch(dispatcher, context, command);
		else command.run(); // Execute directly.
	}

	@Override
	public final String toString() {
		return this.context.toString();
	}
}
