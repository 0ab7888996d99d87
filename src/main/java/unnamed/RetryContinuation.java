package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuthException;

/**
 * Last step of a call made with a reCAPTCHA token: a success passes its result through. When the
 * server still reports the token missing, the reCAPTCHA config is fetched again (forced refresh)
 * and the token step runs once more; any other failure is returned as a failed task.
 */
public final class RetryContinuation implements Continuation {
    public final String identifier;
    public final RequestBuilder2 helper;
    public final RecaptchaAction action;
    public final Continuation tokenStep;

    public RetryContinuation(String identifier, RequestBuilder2 helper, RecaptchaAction action, Continuation tokenStep) {
        this.identifier = identifier;
        this.helper = helper;
        this.action = action;
        this.tokenStep = tokenStep;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(task.getResult());
        }
        Exception exception = task.getException();
        Preconditions5.checkNotNull(exception);
        if (exception instanceof FirebaseAuthException
                && ((FirebaseAuthException) exception).errorCode.endsWith("MISSING_RECAPTCHA_TOKEN")) {
            return this.helper.fetchTask(this.identifier, Boolean.TRUE, this.action).continueWithTask(this.tokenStep);
        }
        return Tasks.forException(exception);
    }
}
