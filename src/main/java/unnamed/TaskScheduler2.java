/*
 * Runs measurement work on two lazily started threads: a worker that drains a priority queue and a
 * network thread that drains a FIFO queue. Each thread is created under lock on the first post to
 * its queue, and later posts wake it through its monitor. Callables aimed at the worker run inline
 * when the caller already is the worker. waitForResult lets another thread block, with a timeout,
 * until a posted action fills an AtomicReference.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Handles background measurements
public final class TaskScheduler2 extends InitGuard {

	public static final AtomicLong idCounter = new AtomicLong(Long.MIN_VALUE);

	/**
	 * Guards both queue additions and thread creation, so at most one thread is started per queue.
	 */
	public final Object lock = new Object();

	public final Semaphore semaphore = new Semaphore(2);

	public MeasurementThread workerThread;
	public MeasurementThread networkThread;

	// Tasks for the worker thread are run in priority order
	public final PriorityBlockingQueue workerQueue = new PriorityBlockingQueue();
	// Tasks for the network thread are run in FIFO order
	public final LinkedBlockingQueue networkQueue = new LinkedBlockingQueue();

	public final CrashReportHandler workerExceptionHandler =
			new CrashReportHandler(this, "Thread death: Uncaught exception on worker thread");
	public final CrashReportHandler networkExceptionHandler =
			new CrashReportHandler(this, "Thread death: Uncaught exception on network thread");


	public TaskScheduler2(AppContext appContext) {
		super(appContext);
	}

	@Override
	public final boolean canInitialize() {
		return false;
	}

	@Override
	public final void assertWorkerThread() {
		if (Thread.currentThread() != workerThread) {
			CheckFailures.checkState("Call expected from worker thread");
		}
	}

	public final void assertNotWorkerThread() {
		if (Thread.currentThread() == workerThread) {
			CheckFailures.checkState("Call not expected from worker thread");
		}
	}

	public final void assertNetworkThread() {
		if (Thread.currentThread() != networkThread) {
			CheckFailures.checkState("Call expected from network thread");
		}
	}

	public final void enqueue(PrioritizedTask task) {
		synchronized (lock) {
			BlockingQueue tasks = workerQueue;
			// The task is queued before the thread is started or notified, so a woken thread finds
			// it.
			tasks.add(task);
			MeasurementThread thread = workerThread;
			if (thread == null) {
				workerThread = thread = new MeasurementThread(this, "Measurement Worker", tasks);
				thread.setUncaughtExceptionHandler(workerExceptionHandler);
				workerThread.start();
			} else {
				// Wakes a thread that may be waiting on its monitor for new tasks.
				synchronized (thread.monitor) {
					thread.monitor.notifyAll();
				}
			}
		}
	}

	// Enqueue a task to be run on the worker thread
	public final void postTask(Runnable task) {
		checkInitialized();
		Validation.checkNotNull(task);
		enqueue(new PrioritizedTask(this, task, false, "Task exception on worker thread"));
	}

	// Enqueue a task flagged as priority to be run on the worker thread
	public final void postToWorker(Runnable task) {
		checkInitialized();
		enqueue(new PrioritizedTask(this, task, true, "Task exception on worker thread"));
	}

	public final PrioritizedTask callOnWorker(Callable task) {
		checkInitialized();
		PrioritizedTask prioritizedTask = new PrioritizedTask(this, task, false);
		// On the worker, the callable runs at once instead of being queued, so it jumps ahead of
		// any tasks still waiting; that case is logged when the queue is non-empty.
		if (isOnWorkerThread()) {
			PriorityBlockingQueue queue = this.workerQueue;
			if (!queue.isEmpty()) {
				Logger3 logger = ((AppContext) appContext).logger;
				AppContext.ensureReady(logger);
				logger.warn.logMessage("Callable skipped the worker queue.");
			}
			prioritizedTask.run();
			return prioritizedTask;
		}
		enqueue(prioritizedTask);
		return prioritizedTask;
	}

	public final boolean isOnWorkerThread() {
		return Thread.currentThread() == workerThread;
	}

	// Runs a Callable flagged as priority on the worker thread, directly when already on it
	public final PrioritizedTask callOnNetwork(Callable task) {
		checkInitialized();
		PrioritizedTask prioritizedTask = new PrioritizedTask(this, task, true);
		// Unlike callOnWorker, no warning is logged when running inline.
		if (isOnWorkerThread()) {
			prioritizedTask.run();
			return prioritizedTask;
		}
		enqueue(prioritizedTask);
		return prioritizedTask;
	}

	public final void postToNetwork(Runnable task) {
		checkInitialized();
		PrioritizedTask prioritizedTask = new PrioritizedTask(this, task, false, "Task exception on network thread");
		synchronized (lock) {
			BlockingQueue queue = this.networkQueue;
			queue.add(prioritizedTask);
			MeasurementThread networkThread = this.networkThread;
			if (networkThread == null) {
				// start Thread if it's not started yet
				this.networkThread = networkThread = new MeasurementThread(this, "Measurement Network", queue);
				networkThread.setUncaughtExceptionHandler(networkExceptionHandler);
				networkThread.start();
			} else {
				synchronized (networkThread.monitor) {
					// let the thread know that a new task has been added to current queue
					networkThread.monitor.notifyAll();
				}
			}
		}
	}

	// Block for the result of the given action posted on the worker thread
	public final Object waitForResult(AtomicReference awaitable, long millis, String contextMsg, Runnable action) {
		Object sync = awaitable;
		// The action is posted while the awaitable's monitor is held, so an action that notifies
		// under that same monitor cannot do so until wait has released it.
		synchronized (sync) {
			TaskScheduler2 scheduler = ((AppContext) appContext).scheduler;
			AppContext.ensureReady(scheduler);
			scheduler.postTask(action);
			try {
				// wait(0) waits with no time limit; a wakeup after a timeout, or a spurious one,
				// leaves the reference unset.
				awaitable.wait(millis);
			} catch (InterruptedException e) {
				Logger3 logger = ((AppContext) appContext).logger;
				AppContext.ensureReady(logger);
				// A capacity of 24 covers the fixed text "Interrupted waiting for " plus the
				// message.
				StringBuilder userMsg = new StringBuilder(contextMsg.length() + 24).append("Interrupted waiting for ").append(contextMsg);
				logger.warn.logMessage(userMsg.toString());
				// On interrupt, returns null without reading the reference.
				return null;
			}
		}
		Object object = awaitable.get();
		// A null value after waiting is logged as a timeout, whether the time ran out or the
		// action stored nothing.
		if (object == null) {
			Logger3 logger = ((AppContext) appContext).logger;
			AppContext.ensureReady(logger);
			logger.warn.logMessage("Timed out waiting for ".concat(contextMsg));
		}
		return object;
	}
}
