package unnamed;

public final class StateRunnable implements Runnable {
    public final byte kind;
    public final ChannelManager owner;

    public StateRunnable(ChannelManager channelManager, byte bl) {
        kind = bl;
        owner = channelManager;
    }

    @Override
    public final void run() {
        byte n = kind;
        ChannelManager managerL = owner;
        // Kind 0 updates with true, kind 1 logs and enters SHUTDOWN, and any other kind completes
        // the manager.
        switch (n) {
            case 0:
                managerL.update(true);
                return;
            case 1:
                managerL.channelLogger.logMessage(2, "Entering SHUTDOWN state");
                managerL.stateTracker.setState(ConnectivityState.SHUTDOWN);
                return;
            default:
                // The completed flag lets this path call complete() at most once per manager.
                if (!managerL.completed) {
                    managerL.completed = true;
                    managerL.complete();
                    return;
                }
        }
    }
}
