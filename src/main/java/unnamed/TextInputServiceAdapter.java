package unnamed;

import kotlinx.coroutines.Job;

/**
 * The text-input service behind a legacy text field: it holds the one text field node registered
 * with it and the job of the running input session.
 */
public final class TextInputServiceAdapter {
    public TextFieldModifierNode registeredNode;
    public Job inputSession;
    /** The request of the running input session; null when none runs. */
    public SessionRequest currentRequest;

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
