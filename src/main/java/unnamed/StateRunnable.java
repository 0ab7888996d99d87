package unnamed;

public final class StateRunnable implements Runnable {
    public final byte kind;
    public final InternalChannel owner;

    public StateRunnable(InternalChannel channelManager, byte bl) {
        kind = bl;
        owner = channelManager;
    }

    @Override
    public final void run() {
        byte n = kind;
        InternalChannel managerL = owner;
        // Kind 0 stops the idle timer for good, kind 1 logs and enters SHUTDOWN, and any other kind releases
        // the channel's resources.
        switch (n) {
            case 0:
                managerL.cancelIdleTimer(true);
                return;
            case 1:
                managerL.channelLogger.logMessage(2, "Entering SHUTDOWN state");
                managerL.stateManager.setState(ConnectivityState.SHUTDOWN);
                return;
            default:
                // The completed flag lets this path release them at most once per channel.
                if (!managerL.completed) {
                    managerL.completed = true;
                    managerL.releaseResources();
                    return;
                }
        }
    }
}
