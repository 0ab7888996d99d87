package unnamed;

/**
 * Posted to the main thread by a ConnectivityCallback (kind 1): reports the network as available
 * or lost to the callback's ConnectivityMonitor there.
 */
public final class NetworkStateRunnable implements Runnable {
    public final byte kind;
    public final ConnectivityCallback callback;
    public final boolean available;

    public NetworkStateRunnable(byte kind, ConnectivityCallback callback, boolean available) {
        this.kind = kind;
        this.callback = callback;
        this.available = available;
    }

    @Override
    public final void run() {
        ((ConnectivityMonitor) this.callback.target).notifyNetworkState(this.available);
    }
}
