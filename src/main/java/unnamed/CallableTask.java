/*
 * Runs a Callable through a CallableFutureTask held in the volatile sync field, and lets another
 * thread interrupt the thread that is running it. run delegates to the held task. interruptRunner
 * claims the task's runner slot before it interrupts that thread. Both methods set sync to null
 * afterward, so describeState then reports the superclass state instead of the task.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.locks.LockSupport;

public final class CallableTask extends CancellableFuture implements RunnableFuture {
    public volatile CallableFutureTask sync;

    public CallableTask(Callable callable) {
        this.sync = new CallableFutureTask(this, callable);
    }

    @Override
    public final String describeState() {
        CallableFutureTask sync = this.sync;
        return sync != null ? "task=[".concat(String.valueOf(sync.toString())).concat("]") : super.describeState();
    }

    @Override
    public final void interruptRunner() {
        // When isActive is false, the only step is dropping the task reference.
        if (!isActive()) {
            this.sync = null;
            return;
        }
        CallableFutureTask futureTask = this.sync;
        if (futureTask != null) {
            Runnable runnable = (Runnable) futureTask.get();
            if (runnable instanceof Thread) {
                InterruptibleRunner interruptibleRunner = new InterruptibleRunner(futureTask);
                interruptibleRunner.setThread(Thread.currentThread());
                if (futureTask.compareAndSet(runnable, interruptibleRunner)) {
                    try {
                        ((Thread) runnable).interrupt();
                    } finally {
                        // wake the runner if it parked while the interrupt was in progress
                        if (((Runnable) futureTask.getAndSet(CallableFutureTask.doneSentinel)) == CallableFutureTask.interruptedSentinel) {
                            LockSupport.unpark((Thread) runnable);
                        }
                    }
                }
            }
        }
        this.sync = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallableFutureTask futureTask = this.sync;
        if (futureTask != null) {
            futureTask.run();
        }
        this.sync = null;
    }

    public CallableTask() {}
}
