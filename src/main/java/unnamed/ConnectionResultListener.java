/*
 * Forwards connection outcomes to the owning client's connectionListener. isResolutionNeeded
 * reports RESULT_SUCCESS and returns true, while onFailure passes the failing ConnectionResult
 * through.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultListener extends AbstractConnectionHandler {
    public final ServiceConnectionClient owner;

    public ConnectionResultListener(ServiceConnectionClient client, int statusCode, Bundle extras, int callbackId) {
        super(client, statusCode, extras, callbackId);
        // The client is kept typed as ServiceConnectionClient so its connectionListener can be
        // reached.
        this.owner = client;
    }

    @Override
    public final boolean isResolutionNeeded() {
        this.owner.connectionListener.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        this.owner.connectionListener.onConnectionResult(result);
        System.currentTimeMillis();
    }
}
