package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Tracks the network state through the default network callback (NetworkStateCallback mode 1).
 * isBlocked keeps the last blocked status the platform reported, since the connectivity manager
 * cannot be asked for it.
 */
public final class NetworkStateTracker extends LiveStateHolder {
    public final Executor mainThreadExecutor;
    public final ConnectivityManager connectivityManager;
    public final NetworkStateCallback networkCallback;
    public boolean isBlocked;

    public NetworkStateTracker(Context context, Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.networkCallback = new NetworkStateCallback(this);
    }

    @Override
    public Object readSystemState() {
        return NetworkStates.activeNetworkState(connectivityManager, isBlocked);
    }

    @Override
    public void startTracking() {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            ValuePolicies.getInstance().getClass();
        }
    }

    @Override
    public void onLastListenerRemoved() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException | SecurityException e) {
            ValuePolicies.getInstance().getClass();
        }
    }

    /**
     * An equal state publishes nothing. Listeners are told on the main thread executor, each with
     * the tracker's value at that time (DispatchRunnable kind 3).
     */
    public void setValue(Object state) {
        synchronized (lock) {
            if (value != null && value.equals(state)) {
                return;
            }
            value = state;
            ArrayList listenersList = new ArrayList(listeners);
            mainThreadExecutor.execute(new DispatchRunnable(listenersList, this, (byte) 3));
        }
    }
}
