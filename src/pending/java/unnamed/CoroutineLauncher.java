package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;

/**
 * The block is wrapped in a continuation at construction but only starts when runLaunchedBlock is
 * called.
 */
public final class CoroutineLauncher extends BoolDelegate {
    public final Continuation3 launchedJob;

    public CoroutineLauncher(CoroutineContext context, Function2 block) {
        super(context, false);
        this.launchedJob = ContinuationInterceptorHelper.createContinuation(this, this, block);
    }

    @Override // unnamed.BoolDelegate
    public final void runLaunchedBlock() {
        Continuation3 continuation = this.launchedJob;
        try {
            // Resuming through the intercepted continuation lets the context's interceptor decide
            // where the block runs.
            DispatchedCoroutines.resumeCancellableWith(ContinuationInterceptorHelper.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            // failures raised while dispatching carry the real cause
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            // The failure is recorded on this coroutine first and then rethrown to the caller.
            resumeWith(new Failure3(cause));
            throw sneakyThrow(cause);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether the job of context is still active; a context without a job counts as active. */
    public static boolean isActive(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        return job == null || job.isActive();
    }

    /** Throws the job's CancellationException when the job of context is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Whether the app holds permission: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
