package unnamed;

import java.io.IOException;

/**
 * The call side of one client stream (grpc's AbstractClientStream), with its okhttp transport
 * state in StreamSession.worker: start registers the stream with its transport, each message is
 * framed with the 5-byte gRPC prefix into an outbound buffer, and flush, half-close and cancel
 * hand that buffer on to the stream's flow control. Framed bytes wait until the transport has
 * given the stream its id.
 */
public abstract class AbstractSession implements EventSink2 {
    public final BufferAllocator allocator;
    public final SizeTrackers statsTraceCtx;
    public final MultiTypeHolder transportTracer;
    public final Headers2 headers;
    public final CallConfig callOptions;
    public final boolean useGet;
    /** Framed messages not yet handed to flow control. */
    public Buffer4 framed;
    public boolean endOfStreamPending;
    public boolean endOfStreamSent;
    public boolean outboundClosed;
    public boolean cancelled;
    public boolean directExecutor;
    public int maxInboundMessageSize = -1;
    public int maxOutboundMessageSize = -1;
    public int requestedMessages;
    public Deadline deadline;
    public KeyTemplate compressor;
    public MessageEncoding decompressorRegistry;

    public AbstractSession(BufferAllocator allocator, SizeTrackers statsTraceCtx, MultiTypeHolder transportTracer, Headers2 headers, CallConfig callOptions, boolean useGet) {
        this.allocator = allocator;
        this.statsTraceCtx = (SizeTrackers) ArgumentChecks.checkNotNull(statsTraceCtx, "statsTraceCtx");
        this.transportTracer = (MultiTypeHolder) ArgumentChecks.checkNotNull(transportTracer, "transportTracer");
        this.headers = headers;
        this.callOptions = callOptions;
        this.useGet = useGet;
        this.framed = allocator.allocate();
    }

    private DeframerListener state() {
        return ((StreamSession) this).worker;
    }

    /** Calls may run on the caller's executor. */
    @Override
    public void onStart() {
        this.directExecutor = true;
    }

    @Override
    public void onIndex(int maxSize) {
        this.maxInboundMessageSize = maxSize;
    }

    @Override
    public void onCount(int maxSize) {
        this.maxOutboundMessageSize = maxSize;
    }

    @Override
    public void request(int numMessages) {
        ArgumentChecks.checkState("numMessages must be > 0", numMessages > 0);
        this.requestedMessages += numMessages;
    }

    @Override
    public void onBatch(Deadline deadline) {
        this.deadline = deadline;
    }

    @Override
    public void onItem(MessageEncoding registry) {
        this.decompressorRegistry = registry;
    }

    @Override
    public void onEvent(KeyTemplate compressor) {
        this.compressor = compressor;
    }

    /**
     * Starts the stream: it opens at once when the transport has room, waits among the pending
     * streams otherwise, and is refused when the transport is going away.
     */
    @Override
    public void onResult(FlowCallback listener) {
        DeframerListener state = state();
        ArgumentChecks.checkState("Already called setListener", state.listener == null);
        state.listener = (FlowCallback) ArgumentChecks.checkNotNull(listener, "listener");
        TransportListener transport = state.transportListener;
        synchronized (transport.lock) {
            if (transport.goAwayStatus != null) {
                state.reportStatus(transport.goAwayStatus, DeliveryOutcome.REFUSED, true, new Headers2());
            } else if (transport.streams.size() >= transport.pendingCount) {
                transport.pendingStreams.add(this);
                transport.inUseState.updateInUse(this, true);
            } else {
                transport.startStream((StreamSession) this);
            }
        }
    }

    /** Frames one message: a zero flag byte (no compression), its length, then its bytes. */
    @Override
    public void onFailure(ProtoInputStream message) {
        try {
            if (this.outboundClosed) {
                return;
            }
            byte[] bytes = new byte[message.available()];
            int length = 0;
            for (int n; length < bytes.length && (n = message.read(bytes, length, bytes.length - length)) > 0; ) {
                length += n;
            }
            if (this.maxOutboundMessageSize >= 0 && length > this.maxOutboundMessageSize) {
                onError(Status2.resourceExhausted.withDescription("message of " + length + " bytes is larger than " + this.maxOutboundMessageSize));
                return;
            }
            synchronized (state().lock) {
                this.framed.writeByte(0);
                this.framed.writeInt(length);
                this.framed.write(bytes, 0, length);
            }
        } catch (IOException e) {
            onError(Status2.internal.withDescription("Failed to frame message").withCause(e));
        } finally {
            try {
                message.close();
            } catch (IOException ignored) {
                // The message was read; closing it frees nothing further.
            }
        }
    }

    @Override
    public void flush() {
        deliverFrame(false, true);
    }

    /** Half-closes: what is framed goes out with the end of the stream. */
    @Override
    public void onFinish() {
        if (!this.outboundClosed) {
            this.outboundClosed = true;
            deliverFrame(true, true);
        }
    }

    /**
     * Cancels the stream: a started one is ended at its transport with a reset, a waiting one
     * leaves the pending streams; either way the listener hears reason.
     */
    @Override
    public void onError(Status2 reason) {
        ArgumentChecks.checkState("Should not cancel with OK status", !reason.isOk());
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.outboundClosed = true;
        DeframerListener state = state();
        TransportListener transport = state.transportListener;
        synchronized (transport.lock) {
            if (state.streamId != -1) {
                transport.onStreamClosed(state.streamId, reason, DeliveryOutcome.PROCESSED, true, ErrorCode2.CANCEL, new Headers2());
            } else {
                transport.pendingStreams.remove(this);
                transport.maybeClearInUse((StreamSession) this);
                state.reportStatus(reason, DeliveryOutcome.PROCESSED, true, new Headers2());
            }
        }
    }

    @Override
    public void onComplete(DebugBuilder insight) {
        insight.addSection(state().transportListener.getAttributes().data.get(PlatformUtils.REMOTE_ADDR_KEY), "remote_addr");
    }

    @Override
    public boolean isReady() {
        return !this.outboundClosed && state().isReady();
    }

    /** Sends the framed bytes once the stream has its id; called again by the stream's start. */
    public final void deliverFrame(boolean endOfStream, boolean flush) {
        DeframerListener state = state();
        synchronized (state.lock) {
            this.endOfStreamPending |= endOfStream;
            if (state.outboundFlowState == null || this.cancelled || this.endOfStreamSent
                    || (this.framed.size == 0 && !this.endOfStreamPending)) {
                return;
            }
            Buffer4 frame = this.framed;
            this.framed = this.allocator.allocate();
            this.endOfStreamSent = this.endOfStreamPending;
            state.outboundFlow.writeData(this.endOfStreamPending, state.outboundFlowState, frame, flush);
        }
    }
}
