/*
 * Delivers a stored GetCredentialException to a callback when run, so the error can be handed to
 * an executor or handler and reported later on that thread.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

public final class CredentialExceptionRunnable implements Runnable {
    public final byte kind;
    public final CredentialCallbackHolder callbackHolder;
    public final GetCredentialException exception;

    public CredentialExceptionRunnable(CredentialCallbackHolder callbackHolder, GetCredentialException exception, byte kind) {
        this.kind = kind;
        this.callbackHolder = callbackHolder;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind byte only picks a branch; each branch passes the same stored exception to
        // onError on the callback fetched from the holder at run time, not at construction.
        switch (this.kind) {
            case 0:
                this.callbackHolder.getCallback().onError(this.exception);
                return;
            case 1:
                this.callbackHolder.getCallback().onError(this.exception);
                return;
            default:
                this.callbackHolder.getCallback().onError(this.exception);
                return;
        }
    }
}
