package unnamed;

/**
 * The connection of a service client (owner) to the measurement service: connecting is set while
 * a bind is under way; a bound service is handed to the client by a ConnectTask, under this
 * object's lock.
 */
public final class ConnectState {
    public final EventLogger owner;
    public boolean connecting;

    public ConnectState(EventLogger owner) {
        this.owner = owner;
    }

    public final synchronized void startConnecting() {
        connecting = true;
    }

    /**
     * Hands a bound service to the client; remote is true for a service in another process.
     */
    public final void onServiceBound(MeasurementServiceInterface service, boolean remote) {
        new ConnectTask(this, service, remote ? (byte) 1 : (byte) 0).run();
    }
}
