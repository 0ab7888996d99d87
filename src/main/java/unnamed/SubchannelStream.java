/*
 * Stream sink tied to an OwnerState. An error unregisters it from the owner and may queue cleanup
 * on the owner's channel. Completion metadata gains a wait_for_ready entry when the call options
 * ask for it, and a cancel status is passed to every tracer.
 */
package unnamed;

public final class SubchannelStream extends BufferingEventSink {
    public final OwnerState owner;
    /**
     * Captured from the current context at construction.
     */
    public final ContextHolder lock = ContextHolder.getCurrent();
    public final PickArguments callOptions;
    public final StreamEventTracer[] interceptors;

    public SubchannelStream(OwnerState ownerState, PickArguments callOptions, StreamEventTracer[] clientStreamTracerArr) {
        this.owner = ownerState;
        this.callOptions = callOptions;
        this.interceptors = clientStreamTracerArr;
    }

    @Override
    public final void onError(Status2 status) {
        super.onError(status);
        synchronized (this.owner.lock) {
            OwnerState owner = this.owner;
            if (owner.pendingStream != null) {
                // Cleanup runs only if this call actually removed the stream, so a repeated error
                // does not queue it twice.
                boolean remove = owner.streams.remove(this);
                if (!this.owner.hasStreams() && remove) {
                    OwnerState owner2 = this.owner;
                    // The cancel task is queued before the pending stream.
                    owner2.channel.enqueue(owner2.cancelTask);
                    OwnerState owner3 = this.owner;
                    if (owner3.idleTimer != null) {
                        owner3.channel.enqueue(owner3.pendingStream);
                        this.owner.pendingStream = null;
                    }
                }
            }
        }
        // Drains after leaving the lock, so queued tasks run without the owner lock held.
        this.owner.channel.drainQueue();
    }

    @Override
    public final void onComplete(DebugBuilder metadata) {
        CallConfig callConfig = this.callOptions.callSettings;
        // equals on Boolean.TRUE treats null as false.
        if (Boolean.TRUE.equals(callConfig.waitForReady)) {
            metadata.entries.add("wait_for_ready");
        }
        super.onComplete(metadata);
    }

    @Override
    public final void onCancelHook(Status2 status) {
        for (StreamEventTracer clientStreamTracer : this.interceptors) {
            clientStreamTracer.onStatus(status);
        }
    }
}
