/*
 * Holds a continuation and a cancellation callback: execute drops both references, and
 * throwUnchecked resumes the held continuation with a failure result, doing nothing once execute
 * has cleared it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationHolder extends ExceptionSink {
    public Continuation2 continuation;
    public Function1 onCancellation;

    @Override
    public final void execute() {
        this.onCancellation = null;
        this.continuation = null;
    }

    @Override
    public final void throwUnchecked(Throwable cause) {
        Continuation2 cont = this.continuation;
        if (cont != null) {
            cont.resumeWith(ResultUtils.failure(cause));
        }
    }
}
