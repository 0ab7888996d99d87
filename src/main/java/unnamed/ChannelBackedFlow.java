/*
 * Exposes an existing channel as a flow. With capacity -3, produceChannel and collect hand the
 * channel over directly, and collect uses emitAll. Any other capacity falls back to the
 * ChannelFlow base, whose producer is fed by produceImpl forwarding the channel's elements.
 * withContext keeps the same channel and takes the new context, capacity and overflow policy. A
 * COROUTINE_SUSPENDED marker is passed back unchanged; every other result becomes Unit.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;

/**
 * A {@link ChannelFlow} that emits the elements of a channel.
 */
public final class ChannelBackedFlow extends ChannelFlow {
    private volatile int consumed$volatile;

    public final Channel channel;

    static {
        AtomicIntegerFieldUpdater.newUpdater(ChannelBackedFlow.class, "consumed$volatile");
    }

    /**
     * Uses an empty context, capacity -3 and SUSPEND overflow, which is the setup under which
     * collect and produceChannel skip the base machinery.
     */
    public ChannelBackedFlow(Channel channel) {
        this(channel, EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    }

    @Override
    public final SuspendingAction produceScope() {
        // Returns a fresh flow over the same channel with the defaults, not this flow's context or
        // capacity.
        return new ChannelBackedFlow(this.channel);
    }

    @Override
    public final Channel produceChannel(HasSupertype scope) {
        // With the default capacity the backing channel is used directly
        if (this.capacity == -3) {
            return this.channel;
        }
        return super.produceChannel(scope);
    }

    @Override
    public final String additionalInfo() {
        return "channel=" + this.channel;
    }

    @Override
    public final Object produceImpl(JobDeferred producer, Continuation3 continuation) {
        // Returning the suspension marker lets the caller suspend until the emit finishes; a
        // completed emit is reported as Unit.
        Object result = Hashing.emitAll(new SuspendAdapter(producer), this.channel, false, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object collect(SuspendTransform collector, Continuation3 continuation) {
        Object result;
        // Mirrors produceChannel: only capacity -3 reads the channel straight into the collector.
        if (this.capacity == -3) {
            result = Hashing.emitAll(collector, this.channel, false, continuation);
        } else {
            result = super.collect(collector, continuation);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow withContext(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Only the settings change; both flows read from the same channel object.
        return new ChannelBackedFlow(this.channel, context, capacity, onBufferOverflow);
    }

    public ChannelBackedFlow(Channel channel, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.channel = channel;
    }
}
