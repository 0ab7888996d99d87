/*
 * Step in a task chain that turns a successful ClockHolder result into the next task, with mode
 * selecting the step. Mode 0 yields the holder's ClockListener. Any other mode calls acquire() on
 * that listener and yields the holder itself. Both paths check, under the shared state lock, that
 * the listener is non-null and that the state is not disposed, and return a failed task otherwise.
 * A failed input task goes to UiHelpers.normalizeTask.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ChainedTaskContinuation implements Continuation {
    public final byte mode;
    public final TrustedTimeInitializer state;

    public ChainedTaskContinuation(TrustedTimeInitializer state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        byte b = this.mode;
        TrustedTimeInitializer chainState = this.state;
        switch (b) {
            case 0:
                if (task.isSuccessful()) {
                    ClockHolder clockHolder = (ClockHolder) task.getResult();
                    Object obj = chainState.lock;
                    // Checks run while holding chainState.lock, which orders them against other
                    // blocks synchronized on the same object.
                    synchronized (obj) {
                        ClockListener supplier = clockHolder.listener;
                        if (supplier == null) {
                            // Every failure path calls dispatchListener on the holder before
                            // returning the failed task.
                            clockHolder.dispatchListener();
                            return Tasks.forException(new IllegalStateException("taskChainState.timeSignalSupplier unexpectedly null"));
                        }
                        if (chainState.disposed) {
                            clockHolder.dispatchListener();
                            return Tasks.forException(new IllegalStateException("dispose() called"));
                        }
                        return Tasks.forResult(supplier);
                    }
                }
                return UiHelpers.normalizeTask(task);
            default:
                if (task.isSuccessful()) {
                    ClockHolder clockHolder2 = (ClockHolder) task.getResult();
                    Object obj2 = chainState.lock;
                    synchronized (obj2) {
                        // Unlike mode 0, disposal is checked before the null listener, so a
                        // disposed state reports "dispose() called" even when the listener is also
                        // null.
                        if (chainState.disposed) {
                            clockHolder2.dispatchListener();
                            return Tasks.forException(new IllegalStateException("dispose() called"));
                        }
                        ClockListener supplier2 = clockHolder2.listener;
                        if (supplier2 == null) {
                            clockHolder2.dispatchListener();
                            return Tasks.forException(new IllegalStateException("taskChainState.timeSignalSupplier unexpectedly null"));
                        }
                        // acquire() runs only after both checks pass, and still inside the lock.
                        supplier2.acquire();
                        return Tasks.forResult(clockHolder2);
                    }
                }
                return UiHelpers.normalizeTask(task);
        }
    }
}
