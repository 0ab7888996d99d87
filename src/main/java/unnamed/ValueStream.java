package unnamed;

/**
 * A hot stream that many collectors share (the shared-flow role): collection never completes on
 * its own, and values reach every collector that is subscribed when they are emitted.
 */
public interface ValueStream extends SuspendingAction {
}
