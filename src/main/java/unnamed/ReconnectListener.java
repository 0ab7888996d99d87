package unnamed;

/**
 * Told when the device's network comes back after being lost.
 */
public interface ReconnectListener {
    void onReconnected();
}
