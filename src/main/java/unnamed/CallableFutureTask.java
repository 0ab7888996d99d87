/*
 * Runs one task on behalf of a settable future and hands its outcome to that future. The inherited
 * atomic reference holds the runner state: null before start, the running Thread during the call,
 * then a shared sentinel or a waiter object. run claims the task by swapping null for the current
 * thread, skips the call if the future is already done, and afterwards swaps the thread for the
 * done sentinel. When that swap fails, another thread has changed the state, and releaseRunner
 * waits for it. Kind 0 wraps an async callable and completes the future with a nested future; kind
 * 1 calls a plain Callable and sets its value.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public final class CallableFutureTask extends AtomicReference implements Runnable {
    /**
     * Both sentinels are built the same way and are told apart only by reference identity.
     */
    public static final Sentinel doneSentinel = new Sentinel((byte) 0);
    public static final Sentinel interruptedSentinel = new Sentinel((byte) 0);
    /**
     * Fixed by the constructor: 1 for a plain Callable, 0 for an async callable. It selects the
     * branch in run, postResult and toString.
     */
    public final byte kind;
    public final Object callable;
    public final CallableTask delegate;

    public CallableFutureTask(CallableTask settableFuture, Callable callable) {
        this.kind = (byte) 1;
        this.delegate = settableFuture;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    public CallableFutureTask(CallableTask settableFuture, ProviderRegistry asyncCallable) {
        this.kind = (byte) 0;
        this.delegate = settableFuture;
        this.callable = asyncCallable;
    }

    /**
     * Kind 0 treats obj as a future for the delegate to follow; any other kind sets obj directly
     * as the value.
     */
    public final void postResult(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.setFuture((ListenableFuture) obj);
                return;
            default:
                this.delegate.set(obj);
                return;
        }
    }

    /**
     * Called when this thread could not swap itself out of the running state, meaning another
     * thread has put a waiter or the interrupted sentinel there. It loops until the state becomes
     * something else, yielding for the first 1000 spins and then marking the state interrupted and
     * parking with the waiter as blocker. Interrupts consumed while waiting are remembered and
     * reapplied to the given thread before returning.
     */
    public final void releaseRunner(Thread thread) {
        ThreadWaiter threadWaiter = null;
        boolean restoreInterrupt = false;
        int spins = 0;
        Runnable runnable = (Runnable) get();
        while (true) {
            boolean isWaiter = runnable instanceof ThreadWaiter;
            if (!isWaiter && runnable != interruptedSentinel) {
                if (restoreInterrupt) {
                    thread.interrupt();
                }
                return;
            }
            if (isWaiter) {
                threadWaiter = (ThreadWaiter) runnable;
            }
            spins++;
            if (spins > 1000) {
                // The swap fails if the state changed in the meantime; the loop then rereads the
                // state instead of parking.
                if (runnable == interruptedSentinel || compareAndSet(runnable, interruptedSentinel)) {
                    // Thread.interrupted clears the flag so that a pending interrupt does not wake
                    // park at once. The flag is reapplied on exit.
                    restoreInterrupt = Thread.interrupted() || restoreInterrupt;
                    LockSupport.park(threadWaiter);
                }
            } else {
                Thread.yield();
            }
            runnable = (Runnable) get();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object call;
        Thread currentThread = Thread.currentThread();
        // Only the thread that swaps null for itself runs the task. A second run call, or one made
        // after completion, does nothing.
        if (compareAndSet(null, currentThread)) {
            boolean isDone = this.delegate.isDone();
            Sentinel sentinel = doneSentinel;
            // Captured before the call so that a delegate completed elsewhere is not given this
            // task's outcome.
            boolean wasDone = isDone;
            if (!isDone) {
                try {
                    byte b = this.kind;
                    Object obj = this.callable;
                    switch (b) {
                        case 0:
                            ProviderRegistry asyncCallable = (ProviderRegistry) obj;
                            Callable callable = (Callable) asyncCallable.callable;
                            DirectExecutor2 directExecutor = DirectExecutor2.INSTANCE;
                            CallableTask settableFuture = new CallableTask(callable);
                            // The wrapper is handed to the direct executor, and the wrapper itself
                            // becomes the result future posted through setFuture.
                            directExecutor.execute(settableFuture);
                            Preconditions.checkNotNullWithFormat(settableFuture, asyncCallable, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
                            call = settableFuture;
                            break;
                        default:
                            call = ((Callable) obj).call();
                            break;
                    }
                } catch (Throwable th) {
                    try {
                        // Reasserts the interrupt status on the running thread so code after run
                        // can still observe it.
                        if (th instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                    } catch (Throwable th2) {
                        // If restoring the interrupt itself throws, the runner state is still
                        // released and the delegate is completed with null before that error
                        // propagates.
                        if (!compareAndSet(currentThread, sentinel)) {
                            releaseRunner(currentThread);
                        }
                        if (!wasDone) {
                            postResult(null);
                        }
                        throw th2;
                    }
                    // As on the success path, the runner state leaves the thread value before the
                    // outcome is published to the delegate.
                    if (!compareAndSet(currentThread, sentinel)) {
                        releaseRunner(currentThread);
                    }
                    if (!wasDone) {
                        switch (this.kind) {
                            case 0:
                                this.delegate.setException(th);
                                return;
                            default:
                                this.delegate.setException(th);
                                return;
                        }
                    }
                    return;
                }
            } else {
                // An already completed delegate skips the call; this null is never posted because
                // wasDone is true.
                call = null;
            }
            if (!compareAndSet(currentThread, sentinel)) {
                releaseRunner(currentThread);
            }
            if (!wasDone) {
                postResult(call);
            }
        }
    }

    @Override // java.util.concurrent.atomic.AtomicReference
    public final String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder();
        Runnable runnable = (Runnable) get();
        if (runnable == doneSentinel) {
            obj = "running=[DONE]";
        } else if (runnable instanceof ThreadWaiter) {
            obj = "running=[INTERRUPTED]";
        } else if (runnable instanceof Thread) {
            obj = "running=[RUNNING ON " + ((Thread) runnable).getName() + "]";
        } else {
            obj = "running=[NOT STARTED YET]";
        }
        sb.append(obj);
        sb.append(", ");
        byte b = this.kind;
        Object task = this.callable;
        String description;
        switch (b) {
            case 0:
                description = ((ProviderRegistry) task).toString();
                break;
            default:
                description = ((Callable) task).toString();
                break;
        }
        sb.append(description);
        return sb.toString();
    }
}
