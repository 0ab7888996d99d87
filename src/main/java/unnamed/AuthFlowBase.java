/*
 * Abstract base for one auth task. Subclasses supply startVerification, onCredentialResult and
 * getTaskName, and the base holds the task's inputs, such as the user, app, external callback and
 * listener, and reports the outcome. notifySuccess and notifyFailure both set completed and then
 * call completionHandler, so completionHandler must be assigned before either one runs.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;

public abstract class AuthFlowBase {
    public zzaia verifyResult;
    public FirebaseUser currentUser;
    public UserInfo resultCallback;
    public KmlExporter pendingMfaInfo;
    public RecaptchaConfig tokenResult;
    public AuthCredential credential;
    public LocalPending pendingResult;
    public PhoneAuthCredentialHolder authOptions;
    public TaskDispatcher completionHandler;
    public ClockSource firebaseApp;
    public boolean completed;
    public StatusCallback listener;
    public Object externalCallback;
    /**
     * Narrowed from the constructor's int, so values outside -128..127 wrap around.
     */
    public final byte taskType;
    /**
     * Created eagerly for every instance, with this task as its owner.
     */
    public final MultiRoleHolder2 idleTimer = new MultiRoleHolder2(this, (byte) 26);

    public AuthFlowBase(int i) {
        new ArrayList<>();
        this.taskType = (byte) i;
    }

    public final void notifySuccess(Object result) {
        completed = true;
        // Success passes the result with a null status; notifyFailure passes a null result with
        // the status.
        completionHandler.completeWithStatus(result, null);
    }

    public final void setFirebaseUser(FirebaseUser firebaseUser) {
        // The setters for user, external callback and app reject null through ArgumentChecks with
        // the given message, while setListener accepts null.
        ArgumentChecks.checkNotNull(firebaseUser, "firebaseUser cannot be null");
        currentUser = firebaseUser;
    }

    public final void setExternalCallback(Object obj) {
        ArgumentChecks.checkNotNull(obj, "external callback cannot be null");
        externalCallback = obj;
    }

    public final void setFirebaseApp(ClockSource firebaseApp) {
        ArgumentChecks.checkNotNull(firebaseApp, "firebaseApp cannot be null");
        this.firebaseApp = firebaseApp;
    }

    public final void setListener(StatusCallback iStatus) {
        this.listener = iStatus;
    }

    public final void notifyFailure(Status status) {
        completed = true;
        completionHandler.completeWithStatus(null, status);
    }

    public abstract void startVerification();

    public abstract void onCredentialResult(TaskCompletionSource taskCompletionSource, AuthCallbacks authCallbacks);

    public abstract String getTaskName();
}
