/*
 * Awaits the result of an ExecutableFuture for a suspending caller. A future that is already done
 * is read at once. A pending one registers a completion callback on a cancellable continuation,
 * and cancelling the caller hands the worker and the future to a cancellation handler.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapper {

    public static final int NONE_FLAG = 0;

    static {
        ValuePolicies.workerTag("WorkerWrapper");
    }


    /**
     * Returns the value directly when the future is done; otherwise it returns whatever getResult
     * gives on the new cancellable continuation.
     */
    public static final Object getUninterruptibly(ExecutableFuture future, BaseWorker worker, LambdaContinuation continuation) {
        try {
            if (future.isDone()) {
                boolean flag = false;

                while (true) {
                    Object object;
                    try {
                        object = future.get();
                    } catch (InterruptedException interruptedexception) {
                        // An interrupt during get is remembered and the get is retried; the
                        // interrupt is restored on the thread before returning or rethrowing, so
                        // it is not lost.
                        flag = true;
                        continue;
                    } catch (Throwable failure) {
                        if (flag) {
                            Thread.currentThread().interrupt();
                        }
                        throw failure;
                    }
                    if (flag) {
                        Thread.currentThread().interrupt();
                    }

                    return object;
                }
            }
        } catch (ExecutionException executionexception) {
            Throwable throwable = executionexception.getCause();

            // A failed future surfaces its cause rather than the ExecutionException wrapper,
            // thrown as is even when it is a checked exception.
            throw WorkerWrapper.<RuntimeException>rethrowUnchecked(throwable);
        }

        Continuation2 cancellable = new Continuation2(1, ContinuationInterceptorHelper.intercepted(continuation));

        cancellable.initCancellability();
        // CallbackTask resumes the continuation when the future completes; the callback is
        // registered before the cancellation handler.
        future.execute(new CallbackTask(future, cancellable, (byte)0), DirectExecutor2.INSTANCE);
        cancellable.invokeOnCancellation(new LambdaDispatcher2(worker, future, (byte) 8));
        return cancellable.getResult();
    }

    // Throws the given throwable as is, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
