package unnamed;

import java.nio.ByteBuffer;

/**
 * Shared buffer constants of the protobuf copy.
 */
public final class ByteBufferConstants {
    /** A buffer with no bytes: what a stream over no buffers reads from. */
    public static final ByteBuffer EMPTY = ByteBuffer.wrap(new byte[0]);
}
