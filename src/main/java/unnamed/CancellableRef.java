/*
 * Wraps a coroutine Job so it can be cancelled, and compares it by the function reference that
 * create builds to the Job's cancel method.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CancellableRef implements Factory {

    public final Job target;

    public CancellableRef(Job continuation) {
        this.target = continuation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CancellableRef) {
            // Equality and the hash both come from the reference that create builds, so the two
            // stay consistent for the same Job.
            return create().equals(((Factory) obj).create());
        }
        return false;
    }

    public final void cancel2() {
        // Passing null cancels the job with no specific cause.
        this.target.cancel(null);
    }

    @Override
    public final int hashCode() {
        return create().hashCode();
    }

    @Override
    public final kotlin.Function create() {
        return new TypedKey(0, this.target, Job.class, "cancel", "cancel(Ljava/util/concurrent/CancellationException;)V", 0);
    }
}
