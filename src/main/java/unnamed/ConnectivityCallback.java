/*
 * Routes network callbacks to one target, with kind choosing the route. The target is cast on
 * every callback, so a target whose type does not match its kind fails with a ClassCastException
 * the first time that route runs. Both fields are final, so the route cannot change after
 * construction.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Kind selects the target. Kind 0 forwards to a ReconnectHandler's listener and kind 1 to a
 * ConnectivityMonitor. Other kinds repost to the main thread.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final byte kind;
    public final Object target;

    public ConnectivityCallback(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ReconnectHandler) target).listener.onReconnected();
                return;
            case 1:
                ((ConnectivityMonitor) target).notifyNetworkState(true);
                return;
            default:
                // The posted runnable gets this callback and true for "available". The main
                // handler runs it later, so the callback thread does not wait for it.
                NetworkStateRunnable nsr = new NetworkStateRunnable((byte) 1, this, true);
                BitmapUtil.getMainHandler().post(nsr);
                return;
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        // Only kind 0 acts here: an unblocked network counts as a reconnect, and a blocked one is
        // ignored. All other kinds keep the platform default.
        switch (kind) {
            case 0:
                if (blocked) {
                    return;
                }
                ((ReconnectHandler) target).listener.onReconnected();
                return;
            default:
                super.onBlockedStatusChanged(network, blocked);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        // onLost does not mirror onAvailable exactly. Kind 0 and kinds above 2 fall back to the
        // default, so a ReconnectHandler hears nothing on loss, and only kind 2 posts a false
        // state.
        switch (kind) {
            case 1:
                ((ConnectivityMonitor) target).notifyNetworkState(false);
                return;
            case 2:
                NetworkStateRunnable nsr = new NetworkStateRunnable((byte) 1, this, false);
                BitmapUtil.getMainHandler().post(nsr);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
