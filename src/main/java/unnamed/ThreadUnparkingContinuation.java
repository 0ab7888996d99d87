/*
 * Coroutine that unparks the caller thread it was given when it resumes; it also keeps the
 * supplied queue.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ThreadUnparkingContinuation extends AbstractCoroutine {
    public final Thread callerThread;
    public final ReferenceCountedQueue continuation;

    public ThreadUnparkingContinuation(CoroutineContext coroutineContext, Thread thread, ReferenceCountedQueue continuation) {
        super(coroutineContext, true);
        this.callerThread = thread;
        this.continuation = continuation;
    }

    @Override // unnamed.AbstractCoroutine
    public final void onResumed(Object obj) {
        // Resuming on the caller thread itself skips unpark, because that thread is running and an
        // unpark would only leave a permit that makes its next park return at once.
        if (!ComposeParcelUtils.nullSafeEquals(Thread.currentThread(), this.callerThread)) {
            LockSupport.unpark(this.callerThread);
        }
    }
}
