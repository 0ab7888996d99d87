/*
 * Hands its stored Deadline to the tracker handler's onBatch when applied.
 */
package unnamed;

public final class GotoCommand implements SubstreamAction {
    public final Deadline target;

    public GotoCommand(Deadline target) {
        this.target = target;
    }

    @Override
    public final void accept(PointerTracker tracker) {
        tracker.handler.onBatch(target);
    }
}
