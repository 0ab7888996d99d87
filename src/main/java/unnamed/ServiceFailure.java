package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

/**
 * The broker's answer to a service request (message 1): a status code, the service binder and its
 * resolution extras. A zero status with a binder of the client's interface connects the client.
 */
public final class ServiceFailure extends AbstractConnectionHandler {
    public final ServiceConnectionClient owner;
    public final IBinder service;

    public ServiceFailure(ServiceConnectionClient client, int statusCode, IBinder service, Bundle extras, int generation) {
        super(client, statusCode, extras, generation);
        this.owner = client;
        this.service = service;
    }

    /**
     * Connects when the binder names the client's interface and the client is still connecting
     * (state 2 or 3); the connection callbacks then hear onResult with no hints.
     */
    @Override
    public final boolean isResolutionNeeded() {
        try {
            IBinder binder = this.service;
            Preconditions5.checkNotNull(binder);
            String descriptor = binder.getInterfaceDescriptor();
            ServiceConnectionClient client = this.owner;
            if (!client.getServiceDescriptor().equals(descriptor)) {
                return false;
            }
            IInterface serviceInterface = client.createServiceInterface(binder);
            if (serviceInterface == null
                    || !(client.transitionIfState(2, 4, serviceInterface) || client.transitionIfState(3, 4, serviceInterface))) {
                return false;
            }
            client.lastError = null;
            ResultListener4 callbacks = client.connectionCallbacks;
            if (callbacks != null) {
                callbacks.onResult(null);
            }
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        ServiceConnectionClient client = this.owner;
        if (client.failedListener != null) {
            client.failedListener.onConnectionFailed(result);
        }
        client.onConnectionFailed();
    }
}
