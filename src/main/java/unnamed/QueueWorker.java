package unnamed;

import java.util.logging.Level;

/**
 * The task SequentialExecutor hands to its delegate: runs the queued tasks one after another until
 * the queue is empty. Run states as in SequentialExecutor: 1 idle, 2 queuing, 3 queued, 4 running.
 */
public final class QueueWorker implements Runnable {
    public final SequentialExecutor owner;

    public QueueWorker(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (this.owner.queue) {
                this.owner.runState = 1;
            }
            throw e;
        }
    }

    /**
     * A worker that finds another one running leaves at once. A task's exception is logged and the
     * next task runs; an interrupt seen while running tasks is restored at the end.
     */
    private void workOnQueue() {
        SequentialExecutor executor = this.owner;
        boolean interruptedDuringTask = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!hasSetRunning) {
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.workerRunCount++;
                        executor.runState = 4;
                        hasSetRunning = true;
                    }
                    task = executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                interruptedDuringTask |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutorWorker{running=" + this.owner + "}";
    }
}
