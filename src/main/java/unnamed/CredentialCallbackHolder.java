package unnamed;

import androidx.credentials.CredentialManagerCallback;

/**
 * A pending credential request: it knows the callback its result or error is handed to.
 */
public interface CredentialCallbackHolder {
    CredentialManagerCallback getCallback();
}
