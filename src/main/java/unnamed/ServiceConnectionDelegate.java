/*
 * Adapts Android ServiceConnection callbacks to a GmsServiceConnection. Both the connected and the
 * disconnected event are forwarded, with the same arguments, to the connection given at
 * construction. The class keeps no state beyond that single reference.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionDelegate implements ServiceConnection, ServiceConnectionCallbacks {

    public final GmsServiceConnection connection;

    public ServiceConnectionDelegate(GmsServiceConnection gmsServiceConnection) {
        this.connection = gmsServiceConnection;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.connection.onServiceConnected(componentName, iBinder);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.connection.onServiceDisconnected(componentName);
    }
}
