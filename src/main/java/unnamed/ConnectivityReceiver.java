/*
 * Reacts to connectivity broadcasts in one of two modes chosen by kind. wasConnected remembers
 * whether the network was up at the previous broadcast, so only changes are reported. Kind 0 reads
 * the active network itself and calls the ReconnectHandler's listener when a connection returns.
 * Any other kind asks a ConnectivityMonitor and reports both gains and losses to it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final byte kind;
    public final Object target;
    /**
     * Starts false, so the first broadcast that finds a connection already counts as a reconnect.
     */
    public boolean wasConnected;

    public ConnectivityReceiver(Object obj, byte b) {
        super();
        this.wasConnected = false;
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte b = this.kind;
        boolean z = false;
        Object obj = this.target;
        switch (b) {
            case (byte) 0: {
                // z stays false when there is no active network or when it is not connected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                boolean previouslyConnected = this.wasConnected;
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    z = true;
                }
                this.wasConnected = z;
                // Notify only when the connection comes back
                if (z && !previouslyConnected) {
                    ((ReconnectHandler) obj).listener.onReconnected();
                }
                return;
            }
            // isNetworkConnected is called twice: the second call decides the gain branch, and the
            // first, kept in connected, decides the loss branch and the stored state. Example:
            // wasConnected true and connected false gives notifyNetworkState(false); equal states
            // notify nothing.
            default: {
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) obj;
                boolean connected = connectivityMonitor.isNetworkConnected();
                if (connectivityMonitor.isNetworkConnected() && !this.wasConnected) {
                    connectivityMonitor.notifyNetworkState(true);
                } else if (!connected && this.wasConnected) {
                    connectivityMonitor.notifyNetworkState(false);
                }
                this.wasConnected = connected;
                return;
            }
        }
    }
}
