/*
 * Wraps a Runnable as a Callable whose AtomicReference slot tracks the Future it runs under, so a
 * cancel request reaches that Future whether it comes before or after setFuture. call runs the
 * task, then marks the slot DONE. invoke swaps in CANCELLED. setFuture installs the Future unless
 * a sentinel is already there.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnable extends AtomicReference implements Callable, Callback2 {
	/**
	 * DONE and CANCELLED are sentinel tasks that this class only compares by identity.
	 */
	public static final FutureTask DONE;
	public static final FutureTask CANCELLED;

	static {
		Runnable runnable = Strategies.secondInstance;
		DONE = new FutureTask(runnable, null);
		CANCELLED = new FutureTask(runnable, null);
	}

	public final Runnable task;

	public Thread runner;

	public CancellableRunnable(Runnable runnable) {
		this.task = runnable;
	}

	@Override
	public final Object call() {
		Object obj = DONE;
		this.runner = Thread.currentThread();
		try {
			this.task.run();
		} finally {
			lazySet(obj);
			this.runner = null;
		}
		return null;
	}

	@Override
	public final void invoke() {
		Future future = (Future) get();
		if (future != DONE && future != CANCELLED && compareAndSet(future, CANCELLED) && future != null) {
			// Interrupts only when another thread is running the task, so a task that cancels
			// itself does not interrupt its own thread.
			future.cancel(this.runner != Thread.currentThread());
		}
	}

	public final void setFuture(Future future) {
		while (true) {
			Future future2 = (Future) get();
			if (future2 != DONE) {
				if (future2 != CANCELLED) {
					if (compareAndSet(future2, future)) {

						return;
					}
				} else {
					future.cancel(this.runner != Thread.currentThread());
					return;
				}
			} else {
				return;
			}
		}
	}
}
