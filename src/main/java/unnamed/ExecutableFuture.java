package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link java.util.concurrent.Future} that also accepts a task together with an executor.
 */
public interface ExecutableFuture extends Future {

	/**
	 * Takes a task and the executor to run it on.
	 */
	void execute(Runnable executor, Executor asyncExecutor);
}
