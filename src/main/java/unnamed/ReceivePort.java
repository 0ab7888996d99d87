package unnamed;

/**
 * The receiving side of a channel. Results of tryReceive and receiveCatching are ReceiveResult
 * holders: the value, or a ReceiveFailure (ReceiveClosed once the channel is closed).
 */
public interface ReceivePort {
    /** Takes a value without suspending; a ReceiveFailure when none is buffered. */
    Object tryReceive();

    /** Takes the next value, suspending until one arrives or the channel closes. */
    Object receiveCatching(Continuation3 continuation);

    /** The select clause that receives like receiveCatching. */
    Object onReceiveCatching();
}
