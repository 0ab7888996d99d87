package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.auth.GetTokenResult;

/**
 * Firestore's auth credentials: the id token of the signed-in user, fetched from the app's
 * Firebase Auth (auth). Without Firebase Auth the task fails with FirebaseApiNotAvailableException;
 * with no signed-in user Firebase Auth fails it with FirebaseNoSignedInUserException. Both let the
 * call go ahead without an Authorization header.
 */
public final class AuthTokenSource {
    public final AuthTokenProvider auth;
    /** Set when the server refused the last token, so the next fetch asks for a fresh one. */
    public boolean forceRefresh;

    public AuthTokenSource(AuthTokenProvider auth) {
        this.auth = auth;
    }

    /** The token as a String task; a refresh asked for is used once. */
    public final synchronized Task getTokenTask() {
        if (this.auth == null) {
            return Tasks.forException(new FirebaseApiNotAvailableException("auth is not available"));
        }
        boolean force = this.forceRefresh;
        this.forceRefresh = false;
        Task tokenTask = this.auth.requestToken(force);
        return tokenTask.continueWith(Runnable::run, task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return ((GetTokenResult) task.getResult()).getToken();
        });
    }

    /** The next fetch asks Firebase Auth for a fresh token instead of the cached one. */
    public final synchronized void invalidateToken() {
        this.forceRefresh = true;
    }
}
