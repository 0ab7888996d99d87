package unnamed;

/**
 * The receiving side of a channel as a producer coroutine exposes it: the next element, waiting
 * for one when the channel is empty.
 */
public interface ValueChannel {
    /** The next element, or the suspension marker while waiting for one. */
    Object receive(Continuation2 continuation);
}
