package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** A project channel that keeps only the latest element: a send never waits and replaces one not yet received. */
public final class Conflated extends CompletionHandler {
    public Conflated() {
        super(kotlinx.coroutines.channels.Channel.CONFLATED, BufferOverflow.SUSPEND);
    }
}
