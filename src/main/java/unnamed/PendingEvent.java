package unnamed;

/**
 * An event waiting to be emitted to its listeners, after a delay or once they collect.
 */
public interface PendingEvent {
}
