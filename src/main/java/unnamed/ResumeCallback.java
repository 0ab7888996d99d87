package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The OutcomeReceiver a platform call answers into, resuming the suspended caller's continuation
 * (androidx.core.os.ContinuationOutcomeReceiver): a result resumes it with the value, an error
 * with the error as a failure. Only the first answer is passed on.
 */
public final class ResumeCallback extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation2 continuation;

    public ResumeCallback(Continuation2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(new Failure3(error));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
