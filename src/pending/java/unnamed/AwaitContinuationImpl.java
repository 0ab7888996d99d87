/*
 * Continuation used while awaiting a job, named "AwaitContinuation". Its cancel cause prefers the
 * awaited job's own failure over the cancelling job's exception.
 */
package unnamed;

public final class AwaitContinuationImpl extends Continuation2 {
    public final AnimationJob continuation;

    public AwaitContinuationImpl(Continuation3 delegate, AnimationJob continuation) {
        super(1, delegate);
        this.continuation = continuation;
    }

    @Override
    public final Throwable getCancelCause(AnimationJob job) {
        // Order of preference: a non-null exception from an ExceptionState, then the cause of an
        // ExceptionResult, then the job's cancellation exception.
        Object state = this.continuation.getState();
        if (state instanceof ExceptionState) {
            ExceptionState exceptionState = (ExceptionState) state;
            Throwable exception = exceptionState.getException();
            if (exception != null) {
                return exception;
            }
        }
        return ((state instanceof ExceptionResult) ? ((ExceptionResult) state).cause : job.getCancellationException());
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }
}
