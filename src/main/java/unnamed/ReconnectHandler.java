package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Watches the device's connectivity for a channel and tells listener when the network comes back.
 * With a connectivity manager a ConnectivityCallback (kind 0) is registered on it and unregistered
 * by TaggedRunnable kind 0; without one a ConnectivityReceiver (kind 0) is registered on context
 * and unregistered by DispatchTask2 kind 6.
 */
public final class ReconnectHandler {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final ReconnectListener listener;

    public ReconnectHandler(Context context, ReconnectListener listener) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.listener = listener;
    }
}
