/*
 * Defines a credential provider: an availability check, plus clear and get requests that take a
 * cancellation signal and an executor and report their results through a callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(androidx.credentials.ClearCredentialStateRequest clearCredentialRequest, CancellationSignal cancellationSignal, Executor executor, ResultCallback6 resultCallback6);

    void onGetCredential(Context context, CredentialRequestOptions credentialRequestOptions, CancellationSignal cancellationSignal, Executor executor, ResultCallback6 resultCallback6);
}
