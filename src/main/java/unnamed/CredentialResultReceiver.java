/*
 * Adapts platform OutcomeReceiver callbacks from the credential APIs to one of two callback types,
 * chosen by the constructor that ran. The kind byte records that choice: 0 for a
 * ContinuationTaskListener that expects a clear-credential-state outcome, 1 for a
 * CredentialCallback that expects a get-credential outcome. onResult and onError both switch on
 * kind and cast the stored callback and the incoming value to match. A receiver must therefore
 * only be handed to the operation of its kind, or the casts throw ClassCastException.
 */
package unnamed;

import android.credentials.ClearCredentialStateException;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import androidx.credentials.exceptions.ClearCredentialUnknownException;

public final class CredentialResultReceiver implements OutcomeReceiver
{
    public final Object callback;
    /**
     * Only 0 or 1 is set; any value other than 0 takes the get-credential branch in both
     * callbacks.
     */
    public final byte kind;

    public CredentialResultReceiver(ContinuationTaskListener listener)
    {
        this.kind = 0;
        this.callback = listener;
    }

    public CredentialResultReceiver(CredentialCallback credentialCallback, ResultDispatcher dispatcher)
    {
        this.kind = 1;
        this.callback = credentialCallback;
    }

    public final void onError(Throwable p0)
    {
        byte kind = this.kind;
        Object callback = this.callback;

        switch(kind)
        {
            // The listener always gets a fresh ClearCredentialUnknownException with a null
            // message, whatever the platform error held.
            case 0:
                ((ClearCredentialStateException)p0).getClass();
                ((ContinuationTaskListener)callback).onError(new ClearCredentialUnknownException(null));
                break;

            default:
                // The getClass calls on the exception and its type act as null checks: a null
                // throws NullPointerException before the callback runs.
                GetCredentialException exception = (GetCredentialException)p0;
                exception.getClass();
                CredentialCallback passToAtomicCallback = (CredentialCallback)callback;
                String message = exception.getMessage();
                String type = exception.getType();
                type.getClass();
                // CoroutineUtils.fromGetCredential builds the error passed on from the platform
                // message and type string.
                passToAtomicCallback.onError(CoroutineUtils.fromGetCredential(message, type));
        }
    }

    public final void onResult(Object p0)
    {
        byte kind = this.kind;
        Object callback = this.callback;

        switch(kind)
        {
            case 0:
                // A clear-state call completes with no value, so the result is passed through as a
                // Void.
                Void result = (Void)p0;
                ((ContinuationTaskListener)callback).onResult(result);
                break;

            default:
                GetCredentialResponse credentialResponse = (GetCredentialResponse)p0;
                credentialResponse.getClass();
                CredentialCallback credentialCallback = (CredentialCallback)callback;
                Credential credential = credentialResponse.getCredential();
                credential.getClass();
                String type = credential.getType();
                type.getClass();
                Bundle data = credential.getData();
                data.getClass();
                // The credential is rebuilt from its type string and data Bundle, each
                // null-checked above, then wrapped in a WrappedHandle before delivery.
                BaseController fileCredential = AtomicHelper.createHandle(type, data);
                WrappedHandle passToAtomicCallback = new WrappedHandle(fileCredential);
                credentialCallback.onResult(passToAtomicCallback);
        }
    }
}
