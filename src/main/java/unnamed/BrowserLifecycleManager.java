package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Firestore's online state as the remote store sees it: 1 unknown (the first connection attempt
 * is still running), 2 online, 3 offline. While unknown, closeTimer (the queue's delayed task)
 * waits for the backend; when it fires unanswered the client is taken offline. listener is told of
 * every new state. The offline warning is logged once.
 */
public final class BrowserLifecycleManager {
    public int state = 1;
    public BackingStore closeTimer;
    public final Function1 listener;
    /** Whether the offline warning is still to be logged. */
    public boolean warnOffline = true;

    public BrowserLifecycleManager(Function1 listener) {
        this.listener = listener;
    }

    /** Logs, the first time only, that the backend could not be reached and why. */
    public final void logOfflineWarning(String reason) {
        if (this.warnOffline) {
            LogUtil.log(2, "OnlineStateTracker", "Could not reach the Firestore backend. %s"
                    + "The client works offline until a connection succeeds.", reason);
            this.warnOffline = false;
        }
    }

    /** Ends the attempt to learn the state with newState, telling the listener when it changed. */
    public final void tearDownCurrentAttempt(int newState) {
        if (newState != this.state) {
            this.state = newState;
            this.listener.invoke(Integer.valueOf(newState));
        }
    }
}
