package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task of a group: the reference holds its future, or CancellableRunnable's DONE or CANCELLED.
 * It leaves the group when it has run or is cancelled.
 */
public final class CancellableTask extends AtomicReference implements Callable, Callback2 {
	public final Runnable task;
	public final DisposableContainer parent;
	public Thread runner;

	public CancellableTask(Runnable task, DisposableContainer parent) {
		this.task = task;
		this.parent = parent;
	}

	@Override
	public final Object call() {
		this.runner = Thread.currentThread();
		try {
			this.task.run();
		} finally {
			this.runner = null;
			Object state = get();
			if (state != CancellableRunnable.CANCELLED && compareAndSet(state, CancellableRunnable.DONE)) {
				this.parent.isExpired(this);
			}
		}
		return null;
	}

	@Override
	public final void invoke() {
		Future future = (Future) get();
		if (future != CancellableRunnable.DONE && future != CancellableRunnable.CANCELLED
				&& compareAndSet(future, CancellableRunnable.CANCELLED)) {
			if (future != null) {
				// Interrupts only when cancelled from another thread, never the running task itself.
				future.cancel(this.runner != Thread.currentThread());
			}
			this.parent.isExpired(this);
		}
	}

	public final void setFuture(Future future) {
		while (true) {
			Object state = get();
			if (state == CancellableRunnable.DONE) {
				return;
			}
			if (state == CancellableRunnable.CANCELLED) {
				future.cancel(this.runner != Thread.currentThread());
				return;
			}
			if (compareAndSet(state, future)) {
				return;
			}
		}
	}
}
