/*
 * Always-exhausted stream source: read3 returns -1 without touching the sink, close does nothing,
 * and timeout is Timeout2.NONE.
 */
package unnamed;

public final class EmptySource implements StreamSource {
    @Override // unnamed.StreamSource
    public final long read3(Buffer4 sink, long byteCount) {
        return -1L;
    }

    @Override // unnamed.StreamSource
    public final void close() {
    }

    @Override // unnamed.StreamSource
    public final Timeout2 timeout() {
        return Timeout2.NONE;
    }
}
