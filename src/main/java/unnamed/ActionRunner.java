/*
 * Flushes the handler held by the accepted PointerTracker.
 */
package unnamed;

public final class ActionRunner implements SubstreamAction {
    @Override
    public final void accept(PointerTracker receiver) {
        receiver.handler.flush();
    }
}
