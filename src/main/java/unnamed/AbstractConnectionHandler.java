/*
 * Holds what a service connection handler needs while it works with a client: the client, a
 * request code, extra data and two resolution flags. Subclasses decide whether a resolution is
 * needed and how a failed connection is handled.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class AbstractConnectionHandler {
    public final ServiceConnectionClient apiClient;
    public final ServiceConnectionClient currentClient;
    public Boolean shouldResolve;
    public boolean resolving;
    public final int requestCode;
    public final Bundle extras;

    /**
     * Both client fields start as the same client. shouldResolve starts as TRUE and resolving as
     * false.
     */
    public AbstractConnectionHandler(ServiceConnectionClient client, int requestCode, Bundle extras, int flags) {
        apiClient = client;
        currentClient = client;
        shouldResolve = Boolean.TRUE;
        resolving = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract boolean isResolutionNeeded();

    public abstract void onFailure(ConnectionResult result);
}
