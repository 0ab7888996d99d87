/*
 * Turns callback-style outcomes into resumption of a single Continuation2, acting as a result
 * callback, an HTTP callback and a Play services cancel listener. onResult resumes with Unit,
 * onError resumes with a Failure3 wrapping the exception, and onCanceled cancels. These three act
 * only while the continuation's state is still NotCompleted. The HTTP methods resume with the
 * response, or with a Failure3 of the cause, without checking the state.
 */
package unnamed;

import androidx.credentials.exceptions.ClearCredentialException;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.Unit;

import kotlinx.coroutines.NotCompleted;

public final class ContinuationTaskListener implements ResultCallback6, ResponseCallback, OnCanceledListener {
    public final Continuation2 continuation;

    public ContinuationTaskListener(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object obj) {
        Continuation2 continuation = this.continuation;
        if (continuation.getState() instanceof NotCompleted) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void onError(Object obj) {
        ClearCredentialException throwable = (ClearCredentialException) obj;
        // A null error throws NullPointerException here, before the state is checked.
        throwable.getClass();
        Continuation2 continuation = this.continuation;
        if (continuation.getState() instanceof NotCompleted) {
            continuation.resumeWith(new Failure3(throwable));
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable cause) {
        Failure3 proposedUpdate = new Failure3(cause);
        Continuation2 continuation = this.continuation;
        continuation.resumeWith(proposedUpdate);
    }

    @Override
    public void onResponse(HttpCall call, retrofit2.Response response) {
        this.continuation.resumeWith(response);
    }

    @Override
    public void onCanceled() {
        Continuation2 continuation = this.continuation;
        if (continuation.getState() instanceof NotCompleted) {
            continuation.cancel(null);
        }
    }
}
