package unnamed;

import java.nio.ByteBuffer;

/**
 * Glide's ByteBuffer rewinder role (a StatefulStep, the copy's DataRewinder): each getState()
 * hands out the buffer with its position set back to 0.
 */
public final class ByteBufferRewinder implements StatefulStep {
    public final ByteBuffer buffer;
    /** The kind BufferRewinderFactory made it under (0 for ByteBuffer data). */
    public final byte kind;

    public ByteBufferRewinder(ByteBuffer buffer, byte kind) {
        this.buffer = buffer;
        this.kind = kind;
    }

    @Override
    public final Object getState() {
        this.buffer.position(0);
        return this.buffer;
    }

    /** The buffer belongs to the caller: nothing is held that needs releasing. */
    @Override
    public final void reset() {
    }
}
