/*
 * Turns a callback-style credential request into a suspending call. getCredential wraps the
 * caller's continuation in a cancellable one and routes its cancellation to an Android
 * CancellationSignal, then looks up a provider for the request. With no provider the callback gets
 * a configuration error; otherwise the provider receives the signal, a direct executor and the
 * callback.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;

import com.ralbemex.ralbemex.account.UserAccountActivity;

public final class CredentialFetcher { public final Context context;
    public CredentialFetcher(Context context) { super();
        this.context = context;}

    public Object getCredential(UserAccountActivity userAccountActivity, CredentialRequestOptions parcelable, kotlin.coroutines.Continuation<? super androidx.credentials.GetCredentialResponse> activityContinuation) {
        Continuation2 cancellable = new Continuation2(1, ContinuationInterceptorHelper.intercepted(activityContinuation));
        cancellable.initCancellability();
        CancellationSignal cancellationSignal2 = new CancellationSignal();
        // Registered before the provider starts, so that cancelling the coroutine reaches
        // cancellationSignal2, which the provider is handed.
        cancellable.invokeOnCancellation(new CancelSignalAction(cancellationSignal2, (byte)1));
        CredentialCallback callback = new CredentialCallback(cancellable, (byte)0);
        DirectExecutor2 executor = DirectExecutor2.INSTANCE;
        CredentialProvider credentialProvider = ProviderLookup.findProvider(new ProviderLookup(userAccountActivity, (byte)0), parcelable);
        if (credentialProvider == null) {
            callback.onError(
                    new GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
        } else {
            credentialProvider.onGetCredential(userAccountActivity, parcelable, cancellationSignal2, executor, callback);
        }
        // The callback resumes cancellable with the provider's answer or with the error; this
        // returns whatever getResult holds at this moment.
        return cancellable.getResult();}

}
