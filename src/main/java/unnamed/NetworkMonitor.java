package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the measurement parts whether the device has a connected network.
 */
public final class NetworkMonitor extends BaseHandle {
    public NetworkMonitor(AppContext owner) {
        super(owner);
    }

    /**
     * False when the connectivity service is missing, refuses the query, or has no connected
     * active network.
     */
    public final boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) ((AppContext) owner).context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;
        try {
            if (manager != null) {
                info = manager.getActiveNetworkInfo();
            }
        } catch (SecurityException e) {
            return false;
        }
        return info != null && info.isConnected();
    }
}
