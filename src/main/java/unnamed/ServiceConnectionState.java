package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * The API manager's binding report for one client: when the client has bound to its service, the
 * result goes to the manager's thread (TaggedRunnable kind 20), which fetches the remote service
 * for the connection of apiKey. A signed-in client waits for the account accessor and scopes the
 * sign-in hands over.
 */
public final class ServiceConnectionState implements ConnectionListener {
    public final ApiManager manager;
    public final ScopedGmsClient client;
    public final CacheKey4 apiKey;
    public AccountAccessor accountAccessor;
    public java.util.Set scopes;
    public boolean connected;

    public ServiceConnectionState(ApiManager manager, ScopedGmsClient client, CacheKey4 apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public void onConnectionResult(ConnectionResult connectionResult) {
        this.manager.handler.post(new TaggedRunnable(this, connectionResult, (byte) 20));
    }

    /** The sign-in failed: the connection of apiKey fails with its result. */
    public void onFailure(ConnectionResult result) {
        ClientConnection connection = (ClientConnection) this.manager.clientMap.get(this.apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result);
        }
    }
}
