package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The channel that makes the calls of an InternalChannel. Until the name resolver first answers,
 * its config selector is InternalChannel.pendingSelector and new calls wait as pending calls
 * (ClientCallImpl); later calls go through the selector, or straight to callChannel when there is
 * none.
 */
public final class ClientChannel extends ProviderFactory2 {
    public final InternalChannel internalChannel;
    /** The authority calls name. */
    public final String remote;
    /** The current config selector (a ResultProvider2), null for none. */
    public final AtomicReference selectorRef = new AtomicReference(InternalChannel.pendingSelector);
    /** Makes the calls themselves. */
    public final TaskRunnerFactory callChannel;

    public ClientChannel(InternalChannel internalChannel, String authority) {
        this.internalChannel = internalChannel;
        NullChecks.checkNotNull(authority, "authority");
        this.remote = authority;
        this.callChannel = new TaskRunnerFactory(this);
    }

    @Override
    public final String getProviderName() {
        return this.remote;
    }

    /**
     * A call of method. While the selector is pending the channel is woken from idle; a shut-down
     * channel returns a call that closes at once, and otherwise the call waits until the selector
     * is known (TaggedRunnable tag 14 queues it, or starts it when the selector came meanwhile).
     */
    @Override
    public final ResponseListener createProvider(Request2 method, CallConfig options) {
        if (this.selectorRef.get() != InternalChannel.pendingSelector) {
            return newStream(method, options);
        }
        InternalChannel channel = this.internalChannel;
        channel.serialExecutor.execute(new TaskRunnable(channel.cacheHolder, (byte) 13));
        if (this.selectorRef.get() != InternalChannel.pendingSelector) {
            return newStream(method, options);
        }
        if (channel.shutdown.get()) {
            return new TextCell();
        }
        ClientCallImpl pendingCall = new ClientCallImpl(this, ContextHolder.getCurrent(), method, options);
        channel.serialExecutor.execute(new TaggedRunnable(this, pendingCall, (byte) 14));
        return pendingCall;
    }

    /**
     * A call through the current config selector: with none the call is made directly, otherwise
     * the selector picks the method's config when the call starts (RequestExecutor).
     */
    public final ResponseListener newStream(Request2 method, CallConfig options) {
        Object selector = this.selectorRef.get();
        if (selector == null) {
            return this.callChannel.createProvider(method, options);
        }
        return new RequestExecutor((ResultProvider2) selector, this.callChannel, this.internalChannel.defaultExecutor, method, options);
    }

    /**
     * Installs the selector (null for none); calls that waited for the first one are started.
     */
    public final void updateConfigSelector(Object selector) {
        Object previous = this.selectorRef.get();
        this.selectorRef.set(selector);
        if (previous == InternalChannel.pendingSelector && this.internalChannel.pendingCalls != null) {
            for (Object pendingCall : this.internalChannel.pendingCalls) {
                ((ClientCallImpl) pendingCall).runCall();
            }
        }
    }
}
