package unnamed;

/**
 * The tracers of one stream; each count reported here is handed to every one of them in order.
 */
public final class SizeTrackers {
    public final StreamEventTracer[] streamTracers;

    public SizeTrackers(StreamEventTracer[] streamTracers) {
        this.streamTracers = streamTracers;
    }

    /** Bytes received on the wire for this stream, headers of messages included. */
    public final void incrementBytes(long bytes) {
        for (StreamEventTracer tracer : this.streamTracers) {
            tracer.onInboundWireSize(bytes);
        }
    }
}
