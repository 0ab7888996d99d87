package app.main.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/**
 * Records in AppState whether the splash screen's anonymous sign-in went through.
 */
public final class AuthTaskListener implements OnCompleteListener<AuthResult> {
    public static final AuthTaskListener INSTANCE = new AuthTaskListener();

    private AuthTaskListener() {
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        AppState.INSTANCE.signedIn = task.isSuccessful();
    }
}
