/*
 * Supplies dependencies for the account activity on demand, choosing what to produce by a kind
 * byte fixed at construction. Each invoke runs the chosen branch again. Kind 0 returns whatever
 * the application currently holds, while the other kinds construct a new object on every call.
 */
package unnamed;

import android.app.Application;

import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.account.UserAccountActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class UserAccountProvider implements Function0 {
    public final byte kind;
    public final UserAccountActivity activity;

    public UserAccountProvider(UserAccountActivity activity, byte b) {
        kind = b;
        this.activity = activity;
    }

    /**
     * Kind 0 returns the app's session synchronizer, kind 1 a new CredentialFetcher, and any other
     * kind a new DataManager.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UserAccountActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flags = UserAccountActivity.NO_FLAGS;
                Application application = activity.getApplication();
                application.getClass();
                // The activity's Application must be MyApp, or this cast throws
                // ClassCastException.
                SessionManager m = ((MyApp) application).getSessionManager();
                if (m != null) {
                    return m;
                }
                // A null manager is reported as an uninitialized accountSessionSynchronizer
                // property. If that helper returns, throw null raises NullPointerException.
                ReflectionHelper.throwUninitializedProperty("accountSessionSynchronizer");
                throw null;
            }
            case 1: {
                int flags = UserAccountActivity.NO_FLAGS;
                return new CredentialFetcher(activity);
            }
            default: {
                int flags = UserAccountActivity.NO_FLAGS;
                // requireNonNull throws NullPointerException if the activity has no application
                // context yet.
                return new DataManager(Objects.requireNonNull(activity.getApplicationContext()));
            }
        }
    }
}
