/*
 * Holds what a credential request needs: a non-null Context and a result receiver whose Handler
 * posts to the main looper. The executor, cancellation signal and pending callback are left unset
 * and filled in later.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController$resultReceiver$1;

import java.util.concurrent.Executor;

public final class CredentialContext extends CredentialControllerBase {

    public final Context context;
    public final GetCredentialController$resultReceiver$1 resultReceiver;
    public Executor executor;
    public CancellationSignal cancellationSignal;
    public ResultCallback6 pendingCallback;

    public CredentialContext(Context context) {
        super();
        // getClass() throws NullPointerException on a null context before anything is stored.
        context.getClass();
        this.context = context;
        this.resultReceiver = new GetCredentialController$resultReceiver$1(this, new Handler(Looper.getMainLooper()));
    }
}
