package unnamed;

/**
 * The transport side of one HTTP/2 client stream: its id once started, its receive window (a
 * WINDOW_UPDATE goes out once half of it is used), its send flow state and the bytes queued to
 * send (the stream is ready while fewer than 32768 are), and its closing: the status is reported
 * once, and the listener hears it after the deframer has delivered what it holds
 * (deferredCloseTask, TaskRunnable2 kind 1).
 */
public final class DeframerListener {
    /** Bytes queued below which the stream is ready for more. */
    public static final int ON_READY_THRESHOLD = 32768;
    /** Share of the window used after which a WINDOW_UPDATE is sent. */
    public static final float WINDOW_UPDATE_THRESHOLD = 0.5f;

    public final StreamSession stream;
    public final int maxMessageSize;
    public final SizeTrackers statsTraceCtx;
    public final Object lock;
    public final Http2Writer frameWriter;
    public final PaintWrapper outboundFlow;
    public final TransportListener transportListener;
    public final int initialWindowSize;
    public int window;
    public int processedWindow;
    public int streamId = -1;
    public FlowControlWindow outboundFlowState;
    /** The call's stream listener. */
    public FlowCallback listener;
    public boolean streamAllocated;
    public boolean deallocated;
    /** Bytes handed to the stream and not yet written. */
    public int available;
    /** Set once the stream has sent its end (or was cancelled); no RST_STREAM is then needed. */
    public boolean wasCancelled;
    public boolean statusReported;
    public boolean deframerClosed;
    public boolean listenerClosed;
    /** Whether a message was being received when the input ended. */
    public boolean receivingFrame;
    public TaskRunnable2 deferredCloseTask;

    public DeframerListener(StreamSession stream, int maxMessageSize, SizeTrackers statsTraceCtx, Object lock, Http2Writer frameWriter, PaintWrapper outboundFlow, TransportListener transportListener, int initialWindowSize) {
        this.stream = stream;
        this.maxMessageSize = maxMessageSize;
        this.statsTraceCtx = (SizeTrackers) ArgumentChecks.checkNotNull(statsTraceCtx, "statsTraceCtx");
        this.lock = ArgumentChecks.checkNotNull(lock, "lock");
        this.frameWriter = frameWriter;
        this.outboundFlow = outboundFlow;
        this.transportListener = transportListener;
        this.window = initialWindowSize;
        this.processedWindow = initialWindowSize;
        this.initialWindowSize = initialWindowSize;
    }

    /** Takes the stream id the transport gives it; the stream may then send. */
    public final void start(int streamId) {
        ArgumentChecks.checkState("the stream has been started with id " + streamId, this.streamId == -1);
        this.streamId = streamId;
        this.outboundFlowState = new FlowControlWindow(this.outboundFlow, streamId, this.outboundFlow.level, this);
        onStreamAllocated();
        // What the call framed before the stream had its id goes out now.
        this.stream.deliverFrame(false, true);
    }

    public final void onStreamAllocated() {
        ArgumentChecks.checkState("listener must be set", this.listener != null);
        synchronized (this.lock) {
            ArgumentChecks.checkState("Already allocated", !this.streamAllocated);
            this.streamAllocated = true;
        }
        notifyIfReady();
    }

    /** Ready while allocated, not closed and below the queued-bytes threshold. */
    public final boolean isReady() {
        synchronized (this.lock) {
            return this.streamAllocated && this.available < ON_READY_THRESHOLD && !this.deallocated;
        }
    }

    public final void notifyIfReady() {
        boolean ready;
        synchronized (this.lock) {
            ready = isReady();
        }
        if (ready) {
            this.listener.onClosed();
        }
    }

    /** Gives back received bytes to the window, sending a WINDOW_UPDATE once half is used. */
    public final void bytesReceived(int processedBytes) {
        this.processedWindow -= processedBytes;
        if (this.processedWindow <= this.initialWindowSize * WINDOW_UPDATE_THRESHOLD) {
            int delta = this.initialWindowSize - this.processedWindow;
            this.window += delta;
            this.processedWindow += delta;
            this.frameWriter.windowUpdate(this.streamId, delta);
        }
    }

    public final void closeWithStatus(Status2 status, boolean stopDelivery, Headers2 trailers) {
        reportStatus(status, DeliveryOutcome.PROCESSED, stopDelivery, trailers);
    }

    /**
     * Reports the stream's final status once (again only to stop delivery). The listener hears
     * it at once when the deframer is closed, else when the deframer closes.
     */
    public final void reportStatus(Status2 status, DeliveryOutcome outcome, boolean stopDelivery, Headers2 trailers) {
        ArgumentChecks.checkNotNull(status, "status");
        ArgumentChecks.checkNotNull(trailers, "trailers");
        if (this.statusReported && !stopDelivery) {
            return;
        }
        this.statusReported = true;
        synchronized (this.lock) {
            this.deallocated = true;
        }
        if (this.deframerClosed) {
            this.deferredCloseTask = null;
            closeListener(status, outcome, trailers);
        } else {
            this.deferredCloseTask = new TaskRunnable2(this, status, outcome, trailers, (byte) 1);
        }
    }

    /** Tells the listener the stream closed, once. */
    public final void closeListener(Status2 status, DeliveryOutcome outcome, Headers2 trailers) {
        if (!this.listenerClosed) {
            this.listenerClosed = true;
            this.listener.dispatch(status, outcome, trailers);
        }
    }
}
