package unnamed;

/**
 * The receiving end of one of the project's channels as the channel flows read it: a channel
 * itself (CompletionHandler) or the producer coroutine that writes into one (JobDeferred).
 * Cancelling it cancels the channel.
 */
public interface Channel extends ConsumableChannel {
    /** The channel the elements are received from. */
    kotlinx.coroutines.channels.ReceiveChannel<Object> getSource();
}
