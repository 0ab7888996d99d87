/*
 * When the parent job finishes, resumes the stored continuation with that job's final state. An
 * ExceptionResult state becomes a failure carrying its exception, and any other state becomes a
 * success holding that state.
 */
package unnamed;

public final class ResumeOnCompletion extends ContinuationImpl2 {
    public final Continuation2 continuation;

    public ResumeOnCompletion(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isScoped() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        Object state = getParentHandle().getState();
        if (state instanceof ExceptionResult) {
            this.continuation.resumeWith(ResultUtils.failure(((ExceptionResult) state).exception));
        } else {
            this.continuation.resumeWith(ResultCompat.success(state));
        }
    }
}
