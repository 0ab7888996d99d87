package unnamed;

/**
 * The receiving side of a channel as a producer coroutine exposes it: the next element, waiting
 * for one when the channel is empty.
 */
public interface ValueChannel {
    /** The next element, or the suspension marker while waiting for one. */
    Object receive(Continuation2 continuation);

    /** Iterates the elements; hasNext waits for one or for the close. */
    Object iterator();

    /** The next element or the close as a channel result, or the suspension marker while waiting. */
    Object receiveResult(Continuation3 frame);

    /** Takes an element without waiting, as a channel result. */
    Object getState();

    /** The select clause that receives an element. */
    Object getScope();
}
