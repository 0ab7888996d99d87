package unnamed;

/**
 * Kind 0: a review request has got its answer (IdentityCredentialStub). The connector stays bound
 * while other requests still wait; after the last one it unbinds from the service.
 */
public final class ConnectorRunnable implements Runnable {
    public final ReviewServiceConnector connector;
    public final byte kind;

    public ConnectorRunnable(ReviewServiceConnector connector, byte kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReviewServiceConnector connector = this.connector;
        synchronized (connector.lock) {
            if (connector.requestCount.get() > 0 && connector.requestCount.decrementAndGet() > 0) {
                connector.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }
            if (connector.serviceConnection != null) {
                connector.logger.log("Unbind from service.");
                connector.context.unbindService(connector.serviceConnection);
                connector.isBinding = false;
                connector.binder = null;
                connector.serviceConnection = null;
            }
        }
    }
}
