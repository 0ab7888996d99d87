package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * The API manager's connection for one client key: the calls waiting for it, the listener
 * registrations made through it, and its connection callbacks. A call waits until the client is
 * connected (onResult) and fails with the connection result when connecting fails. Connecting
 * first asks whether Google Play services is usable; the client objects of an API are not built
 * here, so a usable Google Play services still ends in API_UNAVAILABLE for the waiting calls.
 */
public final class ClientConnection extends ErrorHolder implements ResultCallback4, ConnectionFailureListener {
    public final ApiManager manager;
    public final CacheKey4 key;
    /** The id of the client that made this connection; a DialogHost resolves failures under it. */
    public final int clientId;
    public final ArrayDeque queue = new ArrayDeque();
    public final HashMap registrations = new HashMap();
    /** The API's client; it is not built here, so calls never reach a client. */
    public ScopedGmsClient client;
    public boolean connected;
    public boolean awaitingSignIn;
    public ConnectionResult lastFailure;

    public ClientConnection(ApiManager manager, CacheKey4 key, int clientId) {
        this.manager = manager;
        this.key = key;
        this.clientId = clientId;
    }

    /** Runs call now when connected; otherwise it waits and a connection is started. */
    public final void run(RemoteCallHandler call) {
        if (this.connected) {
            execute(call);
            return;
        }
        this.queue.add(call);
        connect();
    }

    public final void connect() {
        if (this.connected || this.queue.isEmpty()) {
            return;
        }
        int availability = AvailabilityErrorHandler.INSTANCE.checkAvailability(this.manager.context, AvailabilityBase.REQUIRED_VERSION);
        onConnectionFailed(new ConnectionResult(availability == ConnectionResult.SUCCESS ? ConnectionResult.API_UNAVAILABLE : availability), null);
    }

    public final void execute(RemoteCallHandler call) {
        try {
            call.execute(this);
        } catch (DeadObjectException e) {
            // The service died under the call: the call fails and the connection is suspended.
            call.setResult(RemoteCallHandler.statusFromRemoteException(e));
            onError(1);
        }
    }

    /** Connected: the waiting calls run in the order they came. */
    @Override
    public final void onResult(Bundle connectionHint) {
        this.connected = true;
        this.lastFailure = null;
        while (!this.queue.isEmpty() && this.connected) {
            execute((RemoteCallHandler) this.queue.poll());
        }
    }

    /** Suspended: the connection is tried again after five seconds, through message 3. */
    @Override
    public final void onError(int cause) {
        this.connected = false;
        this.awaitingSignIn = false;
        this.manager.handler.sendMessageDelayed(this.manager.handler.obtainMessage(3), 5000L);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        onConnectionFailed(result, null);
    }

    /**
     * The calls keep waiting while the DialogHost of an activity that made this API shows result
     * to the user; otherwise they fail.
     */
    public final void onConnectionFailed(ConnectionResult result, Exception failure) {
        this.connected = false;
        this.awaitingSignIn = false;
        this.lastFailure = result;
        DialogHost host = this.manager.dialogHost;
        if (failure == null && host != null && host.keys.contains(this.key) && host.resolve(result, this.clientId)) {
            return;
        }
        fail(result, failure);
    }

    /** Every waiting call fails: with failure when there is one, else with the result's status. */
    public final void fail(ConnectionResult result, Exception failure) {
        this.lastFailure = result;
        Status status = new Status(result, "API: " + this.key.monitor + " is not available on this device. Connection failed with: " + result);
        while (!this.queue.isEmpty()) {
            RemoteCallHandler call = (RemoteCallHandler) this.queue.poll();
            if (failure != null) {
                call.setFailure(failure);
            } else {
                call.setResult(status);
            }
        }
    }
}
