package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/** Reads the active network's state from the connectivity manager (the network tracker's helpers). */
public abstract class NetworkStates {
    public static final int TAG;

    static {
        TAG = 0;
        ValuePolicies.workerTag("NetworkStateTracker");
    }

    /**
     * Connected and not roaming come from the active network info, validated from its capabilities
     * and metered from the manager; blocked is passed in, as the platform reports it only through
     * the callback.
     */
    public static NetworkState activeNetworkState(ConnectivityManager manager, boolean blocked) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        boolean validated = isActiveNetworkValidated(manager);
        boolean metered = manager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming, blocked);
    }

    /** A missing permission or capability counts as not validated. */
    public static boolean isActiveNetworkValidated(ConnectivityManager manager) {
        try {
            Network network = manager.getActiveNetwork();
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } catch (SecurityException e) {
            return false;
        }
    }
}
