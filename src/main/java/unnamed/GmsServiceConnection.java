/*
 * Android ServiceConnection that relays bind events to a ServiceConnectionClient. It stores or
 * clears the client's broker proxy under clientLock and posts a message to the client's handler,
 * so follow-up work runs on that handler's thread. Message codes 4 and 5 report a null binder, 7 a
 * successful connection and 6 a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ServiceConnectionClient owner;
    public final int connectionId;

    public GmsServiceConnection(ServiceConnectionClient client, int id, boolean autoRetry) {
        owner = client;
        connectionId = id;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceConnectionClient svcClient = this.owner;
        if (service == null) {
            byte state;
            synchronized (svcClient.lock) {
                state = svcClient.state;
            }

            int action;
            // A null binder while state is 3 marks the client as retrying and posts 5; otherwise
            // it posts 4. Both messages carry the current generation.
            if (state == 3) {
                svcClient.retrying = true;
                action = 5;
            } else {
                action = 4;
            }

            Handler handler = svcClient.clientHandler;
            handler.sendMessage(handler.obtainMessage(action, svcClient.generation.get(), 16));
            return;
        }

        synchronized (svcClient.clientLock) {
            IInterface localInterface = service.queryLocalInterface ( "com.google.android.gms.common.internal.IGmsServiceBroker" );
            // queryLocalInterface returns a non-null interface only for a binder in this process.
            // A matching proxy is reused, and anything else is wrapped.
            if (localInterface != null && localInterface instanceof GmsServiceBrokerProxy) {
                svcClient.brokerProxy = (GmsServiceBrokerProxy) localInterface;
            } else {
                svcClient.brokerProxy = new GmsServiceBrokerProxy(service);
            }
        }

        int id = this.connectionId;
        ConnectionResultListener listener = new ConnectionResultListener ( svcClient, 0, null, id );
        Handler handler = svcClient.clientHandler;
        handler.sendMessage(handler.obtainMessage(7, id, -1, listener));
    }

    @Override
    public final void onServiceDisconnected ( ComponentName componentName ) {
        ServiceConnectionClient svcClient = owner;
        synchronized (svcClient.clientLock) {
            svcClient.brokerProxy = null;
        }

        svcClient = owner;
        int id = connectionId;

        Handler handler = svcClient.clientHandler;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
