package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the bytes one substream of a retriable stream has sent, all of which stay buffered for
 * replay until commit. Past the per-call limit (maxAttempts) or once the channel's buffered total
 * passes its limit (maxRetryBufferSize), the substream is marked over its limit (dragging) and
 * committed, so nothing more is buffered.
 */
public final class SubstreamListener extends StreamEventTracer {
    public final RetriableStream stream;
    public final PointerTracker substream;
    public long bufferNeeded;

    public SubstreamListener(RetriableStream stream, PointerTracker substream) {
        this.stream = stream;
        this.substream = substream;
    }

    @Override
    public void onOutboundWireSize(long bytes) {
        RetriableStream stream = this.stream;
        if (stream.state.winner != null) {
            return;
        }
        CancelRunnable postCommit = null;
        synchronized (stream.lock) {
            if (stream.state.winner != null || this.substream.pressed) {
                return;
            }
            this.bufferNeeded += bytes;
            if (this.bufferNeeded <= stream.perRpcBufferLimit) {
                return;
            }
            if (this.bufferNeeded > stream.maxAttempts) {
                this.substream.dragging = true;
            } else {
                long channelBuffered = ((AtomicLong) stream.throttle.value).addAndGet(this.bufferNeeded - stream.perRpcBufferLimit);
                stream.perRpcBufferLimit = this.bufferNeeded;
                if (channelBuffered > stream.maxRetryBufferSize) {
                    this.substream.dragging = true;
                }
            }
            if (this.substream.dragging) {
                postCommit = stream.commitSubstream(this.substream);
            }
        }
        if (postCommit != null) {
            postCommit.run();
        }
    }
}
