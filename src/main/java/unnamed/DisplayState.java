/*
 * Holds counters and lifecycle state for one displayed message. Both argument-taking constructors
 * set the trigger type and message and start both lifecycle fields at RESUMED.
 */
package unnamed;

public final class DisplayState {
    public int clickCount;
    public int dismissCount;
    public int displayCount;
    public int impressionCount;
    public BaseFragment messageType;
    public LifecycleState pendingState;
    public LifecycleState resumeState;
    public int triggerType;
    public boolean dismissed;

    /**
     * Starts the state as already dismissed. The int argument is not stored, and every counter
     * stays zero.
     */
    public DisplayState(int triggerType, BaseFragment impressedMessage, int dismissedValue) {
        this.triggerType = triggerType;
        this.messageType = impressedMessage;
        this.dismissed = true;
        this.pendingState = LifecycleState.RESUMED;
        this.resumeState = LifecycleState.RESUMED;
    }

    public DisplayState(int triggerType, BaseFragment messageType) {
        this.triggerType = triggerType;
        this.messageType = messageType;
        this.dismissed = false;
        this.pendingState = LifecycleState.RESUMED;
        this.resumeState = LifecycleState.RESUMED;
    }

    /**
     * Leaves every field at its Java default: zero counters, null references and not dismissed.
     */
    public DisplayState() {
    }
}
