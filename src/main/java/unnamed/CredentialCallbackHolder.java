package unnamed;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

/**
 * A pending credential request: it knows the callback its result or error is handed to, and the
 * executor that callback runs on.
 */
public interface CredentialCallbackHolder {
    CredentialManagerCallback getCallback();

    Executor getExecutor();
}
