package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * The client's own report of how binding went: on success it asks the broker for the service with
 * the client's scopes, otherwise the failure goes to the client's failure listener, if any.
 */
public final class ClientCallbackAdapter implements ConnectionListener {
    public final ServiceConnectionClient client;

    public ClientCallbackAdapter(ServiceConnectionClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        ServiceConnectionClient client = this.client;
        if (connectionResult.isSuccess()) {
            client.requestService(null, client.getRequiredScopes());
        } else if (client.failedListener != null) {
            client.failedListener.onConnectionFailed(connectionResult);
        }
    }
}
