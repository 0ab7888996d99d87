package unnamed;

import java.util.concurrent.CancellationException;

/** Job helpers of the project's coroutines (kotlinx.coroutines' JobSupport extensions). */
public final class KotlinxJobs {
    private KotlinxJobs() {
    }

    /** cause itself when it is a cancellation, else a cancellation of job caused by it. */
    public static CancellationException toCancellationException(CompletionSuperclass job, Throwable cause) {
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        return CoroutineUtils.createCancellation(job.cancellationMessage(), cause);
    }
}
