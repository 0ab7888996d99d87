/*
 * Registers a modifier node in its ListenerDispatcher's pending collection while attached, and
 * takes it out again on detach.
 */
package unnamed;

public final class ListenerAttachment extends ModifierNode {

    public ListenerDispatcher listener;

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    @Override
    public final void onAttach() {
        ListenerDispatcher withComputedNestedScrollHandler = this.listener;
        // Removing before adding leaves one entry for this node even if onAttach runs again. The
        // instanceof check also skips a null listener.
        if (withComputedNestedScrollHandler instanceof ListenerDispatcher) {
            withComputedNestedScrollHandler.pending.remove(this);
        }
        if (withComputedNestedScrollHandler instanceof ListenerDispatcher) {
            withComputedNestedScrollHandler.pending.add(this);
        }
        this.listener = withComputedNestedScrollHandler;
    }

    @Override
    public final void onDetach() {
        ListenerDispatcher listener = this.listener;
        // A null listener fails the check, so detaching without one does nothing.
        if (listener instanceof ListenerDispatcher) {
            listener.pending.remove(this);
        }
    }
}
