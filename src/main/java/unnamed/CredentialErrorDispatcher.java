/*
 * When run, delivers a credential-retrieval failure to a ResultCallback6, choosing between the
 * stored exception and a synthesized one according to the mode byte.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class CredentialErrorDispatcher implements Runnable {
    public final byte mode;
    public final ResultCallback6 callback;
    public final GetCredentialException error;

    public CredentialErrorDispatcher(ResultCallback6 resultCallback6, GetCredentialException getCredentialException, byte b) {
        this.mode = b;
        this.callback = resultCallback6;
        this.error = getCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        GetCredentialException getCredentialException = this.error;
        ResultCallback6 resultCallback6 = this.callback;
        // Mode 0 forwards the stored error unchanged, even when it is null. Any other mode, for
        // example 1, substitutes a GetCredentialUnknownException when the error is null, so the
        // callback receives a non-null exception.
        switch (b) {
            case 0:
                resultCallback6.onError(getCredentialException);
                return;
            default:
                if (getCredentialException != null) {
                    resultCallback6.onError(getCredentialException);
                    return;
                } else {
                    resultCallback6.onError(new GetCredentialUnknownException("No provider data returned"));
                    return;
                }
        }
    }
}
