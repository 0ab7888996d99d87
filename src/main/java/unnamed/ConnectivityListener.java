package unnamed;

/** Told of each connectivity change that ListenerBroadcaster hands on: whether the device is connected. */
public interface ConnectivityListener {
    void notifyChanged(boolean connected);
}
