package unnamed;

import java.util.concurrent.BlockingQueue;

/**
 * A thread of the measurement task scheduler: it runs the tasks of its queue in queue order and
 * waits on monitor while the queue is empty; after waiting once with nothing to do it ends, and
 * the scheduler starts a new thread for the next task.
 */
public final class MeasurementThread extends Thread {
    public final Object monitor = new Object();
    public final BlockingQueue queue;
    public final TaskScheduler2 scheduler;
    public boolean finished;

    public MeasurementThread(TaskScheduler2 scheduler, String name, BlockingQueue queue) {
        super(name);
        this.scheduler = scheduler;
        this.queue = queue;
    }

    @Override
    public final void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                scheduler.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                // Interrupted while waiting for a slot: try again.
            }
        }
        try {
            int idleRounds = 0;
            while (true) {
                Runnable task = (Runnable) queue.poll();
                if (task != null) {
                    idleRounds = 0;
                    task.run();
                    continue;
                }
                synchronized (monitor) {
                    if (queue.peek() == null && idleRounds == 0) {
                        try {
                            monitor.wait(30_000L);
                        } catch (InterruptedException e) {
                            // Woken early: look at the queue again.
                        }
                    }
                }
                synchronized (scheduler.lock) {
                    if (queue.peek() == null) {
                        if (idleRounds > 0) {
                            finished = true;
                            if (scheduler.workerThread == this) {
                                scheduler.workerThread = null;
                            } else if (scheduler.networkThread == this) {
                                scheduler.networkThread = null;
                            }
                            return;
                        }
                        idleRounds++;
                    }
                }
            }
        } finally {
            scheduler.semaphore.release();
        }
    }
}
