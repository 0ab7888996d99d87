package unnamed;

import android.os.Build;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The text-input service behind a legacy text field: it holds the one text field node registered
 * with it and the job of the running input session.
 */
public final class TextInputServiceAdapter {
    public TextFieldModifierNode registeredNode;
    public Job inputSession;
    /** The request of the running input session; null when none runs. */
    public SessionRequest currentRequest;
    private EventChannel handwritingTrigger;

    /**
     * The stylus handwriting trigger that input sessions listen to: made on first use, and null
     * where the platform has no stylus handwriting (before API 34).
     */
    public final EventChannel eventSink() {
        EventChannel trigger = this.handwritingTrigger;
        if (trigger == null && Build.VERSION.SDK_INT >= 34) {
            trigger = new EventChannel(1, BufferOverflow.DROP_LATEST);
            this.handwritingTrigger = trigger;
        }
        return trigger;
    }

    /** Stops input: the running input session, if any, is cancelled. */
    public final void onDetach() {
        Job session = this.inputSession;
        if (session != null) {
            session.cancel(null);
            this.inputSession = null;
        }
    }

    /** Unregisters node, which must be the node registered now. */
    public final void unregisterNode(TextFieldModifierNode node) {
        if (this.registeredNode != node) {
            Preconditions3.illegalStateMessage("Expected textInputModifierNode to be " + node + " but was " + this.registeredNode);
        }
        this.registeredNode = null;
    }
}
