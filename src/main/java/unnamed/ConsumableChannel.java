package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A channel that its consumer may cancel once it stops reading (ExceptionUtils.cancelConsumed);
 * the project's channels (CompletionHandler) are such channels.
 */
public interface ConsumableChannel {
    void cancel(CancellationException cause);
}
