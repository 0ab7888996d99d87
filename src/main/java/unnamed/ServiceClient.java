package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The client session a registered listener belongs to (RegistrationRequest.session): the client of
 * API 381 that SignInClientFactory (kind 1) builds.
 */
public class ServiceClient extends ScopedGmsClient {
    public ServiceClient(Context context, Looper looper, int apiId, MapSession settings, ClientConnection callbacks, ClientConnection failureListener) {
        super(context, looper, apiId, settings, callbacks, failureListener);
    }
}
