package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public abstract class DispatchableRequest {

    public boolean queued;
    public SocketConnection trackDispatcher;

    /**
     * Throws when no dispatcher is attached. A request that is not queued is enqueued first. When
     * it is the dispatcher's current entry with count -1, the dispatcher state is reset, and then
     * a node is invalidated or the dispatcher falls back to its own back handling, before the state returns to idle.
     */
    public final void cancel() {
        SocketConnection socketConnection = this.trackDispatcher;
        if (socketConnection != null) {
            if (!this.queued) {
                socketConnection.enqueue(this, null);
            }
            ChoiceDispatcher trackDispatcherValue = (ChoiceDispatcher) socketConnection.state;
            StrokeConfig keyItem = (StrokeConfig) socketConnection.config;
            if (equals(trackDispatcherValue.current) && -1 == trackDispatcherValue.count) {
                GraphNode binderDispatcher = trackDispatcherValue.pending;
                if (binderDispatcher == null) {
                    binderDispatcher = trackDispatcherValue.findActive(-1);
                }
                trackDispatcherValue.pending = null;
                trackDispatcherValue.count = 0;
                trackDispatcherValue.current = null;
                if (binderDispatcher == null) {
                    ((OnBackPressedDispatcher) keyItem.target).onBackPressed();
                } else {
                    binderDispatcher.onInvalidate();
                }
                trackDispatcherValue.stateHolder.setState(null, Idle.IDLE);
            }
            this.queued = false;
            return;
        }
        StateChecks.fail("This input is not added to any dispatcher.");
    }

    public void onQueueChanged(boolean z) {
    }
}
