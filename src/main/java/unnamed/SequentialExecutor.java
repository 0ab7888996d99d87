/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. It does this
 * through a single QueueWorker that drains the shared queue. The queue's monitor guards the queue
 * and runState, and a run counter lets execute tell whether the worker started while the
 * submission was still in progress.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
  public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

  // Worker running states.
  private static final int IDLE = 1;
  private static final int QUEUING = 2;
  private static final int QUEUED = 3;
  private static final int RUNNING = 4;

  public final Executor executor;

  /** The queued work items. @GuardedBy("queue") */
  public final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();

  /** The worker running state. @GuardedBy("queue") */
  public int runState = IDLE;

  /**
   * Compared before and after submitting the worker. A change means the worker already ran, so the
   * state must not be moved to QUEUED.
   */
  public long workerRunCount = 0;

  public final QueueWorker worker = new QueueWorker(this);

  /** The name of a worker running state, as the worker's toString shows it. */
  public static String describeState(int runState) {
    switch (runState) {
      case IDLE:
        return "IDLE";
      case QUEUING:
        return "QUEUING";
      case QUEUED:
        return "QUEUED";
      case RUNNING:
        return "RUNNING";
      default:
        return String.valueOf(runState);
    }
  }

  public SequentialExecutor(Executor executor) {
    Checks.checkNotNull(executor);
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    Checks.checkNotNull(task);

    final Runnable submittedTask;
    final long oldRunCount;

    synchronized (queue) {
      // A worker is already scheduled or draining, so adding to the queue is enough. It will pick
      // the task up in order.
      if (runState == RUNNING || runState == QUEUED) {
        queue.add(task);
        return;
      }

      oldRunCount = workerRunCount;
      // Only the task that triggers a worker submission is wrapped. That wrapper's identity is
      // what lets a failed submission remove exactly this entry.
      submittedTask = new WrappedRunnable(task, (byte) 2);
      queue.add(submittedTask);
      runState = QUEUING;
    }

    try {
      executor.execute(worker);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // The task is removed only if the worker has not started yet. A rejection is swallowed
        // only when the task stayed queued for a worker that is already running; every other
        // failure is rethrown.
        boolean removed = (runState == IDLE || runState == QUEUING) && queue.removeLastOccurrence(submittedTask);

        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }

      return;
    }

    // A quick check outside the lock. It is repeated under the lock because the worker may change
    // the state concurrently.
    if (runState == QUEUING) {
      synchronized (queue) {
        if (workerRunCount == oldRunCount
            && runState == QUEUING) {
          runState = QUEUED;
        }
      }
    }
  }

  @Override
  public String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + executor + "}";
  }
}
