/*
 * Background thread that calls the target's onTimeout if the latch is not counted down within
 * timeoutMillis, or if the thread is interrupted while waiting. The target is held weakly, so the
 * thread does not keep it alive, and the callback is skipped once the target is gone.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch latch;
    public final long timeoutMillis;
    public boolean timedOut;
    public final WeakReference targetRef;

    public TimeoutWatchdog(TimeoutTarget target, long timeoutMillis) {
        this.targetRef = new WeakReference(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // The thread starts in the constructor, so the wait begins at creation; one countDown on
        // the latch before the timeout makes await return true and skips the callback.
        this.start();
    }

    @Override
    public final void run() {
        WeakReference targetRef = this.targetRef;
        try {
            if(!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget target = (TimeoutTarget)targetRef.get();
                if(target == null) {
                    return;
                }

                target.onTimeout();
                // timedOut is set only after onTimeout returns, so an exception thrown there
                // leaves it false.
                this.timedOut = true;
            }
        }
        catch(InterruptedException e) {
            TimeoutTarget target = (TimeoutTarget)targetRef.get();
            if(target != null) {
                target.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
