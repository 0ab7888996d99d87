package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** A project channel without a buffer: each send waits until a receiver takes the element. */
public final class Rendezvous extends CompletionHandler {
    public Rendezvous() {
        super(kotlinx.coroutines.channels.Channel.RENDEZVOUS, BufferOverflow.SUSPEND);
    }
}
