/*
 * Wraps a CompletableDeferred with no parent job; close completes it with Unit, releasing anything
 * awaiting it, such as at the end of a try-with-resources block.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelHolder implements AutoCloseable {
    public final kotlinx.coroutines.CompletableDeferred channel;

    public ChannelHolder() {
        this.channel = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
    }

    @Override
    public final void close() {
        this.channel.complete(Unit.INSTANCE);
    }
}
