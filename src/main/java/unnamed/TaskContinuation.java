/*
 * Task continuation whose behaviour is chosen by the type byte. Types 5 and 6 run a stored
 * Callable or Runnable once the earlier task finishes. Type 0 attaches a ClockSyncTask to the
 * ClockHolder that a successful earlier task returns. Any other type issues a trusted-time API
 * call through the owner unless it has been disposed. Each non-work branch passes a failed earlier
 * task on through UiHelpers.normalizeTask.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.time.zzk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class TaskContinuation implements Continuation {
    /**
     * Selects the branch in then; only 5 and 6 use work, and the other types use owner.
     */
    public final byte type;
    public final TrustedTimeInitializer owner;
    /** The work a serial executor chains (type 5 a Callable, type 6 a Runnable). */
    public final Object work;

    /**
     * For the owner-based types; work stays null.
     */
    public TaskContinuation(TrustedTimeInitializer trustedTimeInitializer, byte b) {
        this.type = b;
        this.owner = trustedTimeInitializer;
        this.work = null;
    }

    /**
     * For types 5 and 6; owner stays null, so these types must never reach the owner branches.
     */
    public TaskContinuation(Object work, byte b) {
        this.type = b;
        this.owner = null;
        this.work = work;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task forException;
        switch (this.type) {
            case 5:
                // Runs after the previous task whatever its outcome; the result is the callable's.
                try {
                    return Tasks.forResult(((java.util.concurrent.Callable) this.work).call());
                } catch (Exception e) {
                    // Callable failures become a failed task instead of being thrown out of then.
                    return Tasks.forException(e);
                }
            case 6:
                ((Runnable) this.work).run();
                // Any exception from the Runnable escapes then, which fails the resulting task.
                return Tasks.forResult(null);
            case 0:
                TrustedTimeInitializer trustedTimeInitializer = this.owner;
                if (task.isSuccessful()) {
                    ClockHolder clockHolder = (ClockHolder) task.getResult();
                    zzk clock = clockHolder.clock;
                    // A successful task without a clock still dispatches the holder's listener
                    // before it fails the chain.
                    if (clock == null) {
                        clockHolder.dispatchListener();
                        forException = Tasks.forException(new IllegalStateException("taskChainState.globalState unexpectedly null"));
                    } else {
                        Context context = trustedTimeInitializer.appContext;
                        Executor createExecutor = CoroutineBuilders.createExecutor(context);
                        // The sync task gets the application context, an executor made from it,
                        // the owner and the clock, and is stored as the holder's listener.
                        clockHolder.listener = new ClockSyncTask(context, trustedTimeInitializer, clock, createExecutor);
                        forException = Tasks.forResult(clockHolder);
                    }
                } else {
                    forException = UiHelpers.normalizeTask(task);
                }
                return forException;
            default:
                TrustedTimeInitializer trustedTimeInitializer2 = this.owner;
                Executor executor = DirectExecutor2.INSTANCE;
                if (task.isSuccessful()) {
                    ClockHolder clockHolder2 = (ClockHolder) task.getResult();
                    Object obj = trustedTimeInitializer2.lock;
                    // The disposed check and the call are done under the owner's lock, so they are
                    // one step for any other code that takes the same lock.
                    synchronized (obj) {
                        if (trustedTimeInitializer2.disposed) {
                            // After dispose, the holder's listener is still dispatched before the
                            // chain fails.
                            clockHolder2.dispatchListener();
                            forException = Tasks.forException(new IllegalStateException("dispose() called"));
                        } else {
                            TaskApiCallBuilder newBuilder = TaskApiCall.builder();
                            newBuilder.features = new Feature[]{CommonUtils2.trustedTimeFeature};
                            newBuilder.methodKey = 29822;
                            newBuilder.call = new TaskDispatcher2(trustedTimeInitializer2, (byte) 2);
                            // The follow-up runs on a direct executor and hands the call's
                            // outcome, together with this holder, to a CallbackDispatcher.
                            forException = trustedTimeInitializer2.doWrite(0, newBuilder.build())
                                    .continueWithTask(executor, new CallbackDispatcher(clockHolder2, (byte) 7));
                        }
                    }
                    return forException;
                }
                forException = UiHelpers.normalizeTask(task);
                return forException;
        }
    }
}
