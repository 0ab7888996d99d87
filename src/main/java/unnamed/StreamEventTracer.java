/*
 * Base tracer for stream lifecycle and message-size events. Every hook is an empty no-op, so
 * subclasses override only the events they need.
 */
package unnamed;

public abstract class StreamEventTracer {
    /**
     * Key built from the gRPC client-stream-tracer name for delayed name resolution.
     */
    public static final KeyPrefixInfo NAME_RESOLUTION_DELAYED_KEY = new KeyPrefixInfo("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", (byte) 6);

    public void onStreamClosing() {
    }

    public void onMessageSize(int seqNo, long size) {
    }

    public void onInboundMessage(int seqNo) {
    }

    public void onMessageRead(int seqNo, long wireSize, long uncompressedSize) {
    }

    public void onInboundSize(long bytes) {
    }

    public void onHeaders(Headers2 headers) {
    }

    public void onOutboundSize(long bytes) {
    }

    public void onStreamStarted() {
    }

    public void onInboundWireSize(long bytes) {
    }

    public void onStreamReady() {
    }

    public void onStatus(Status2 status) {
    }

    public void onOutboundWireSize(long bytes) {
    }

    public void onClosed(Status2 status, Headers2 headers) {
    }

    public void onOutboundMessage(int seqNo) {
    }
}
