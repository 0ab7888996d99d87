package unnamed;

/**
 * Hands out the buffers a stream frames its outbound messages into (kind 10: the okhttp
 * transport's, plain okio buffers that its flow control writes from).
 */
public final class BufferAllocator {
    public final byte kind;

    public BufferAllocator(byte kind) {
        this.kind = kind;
    }

    public final Buffer4 allocate() {
        return new Buffer4();
    }
}
