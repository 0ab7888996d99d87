package unnamed;

import java.nio.ByteBuffer;

public final class BufferUtils {
    /**
     * The buffer's bytes up to its limit. A writable buffer backed by a whole array at offset 0
     * hands that array back; any other is copied from a read-only view, leaving its position as
     * it was.
     */
    public static byte[] toBytes(ByteBuffer buffer) {
        if (!buffer.isReadOnly() && buffer.hasArray() && buffer.arrayOffset() == 0 && buffer.limit() == buffer.array().length) {
            return buffer.array();
        }
        ByteBuffer copy = buffer.asReadOnlyBuffer();
        byte[] result = new byte[copy.limit()];
        copy.position(0);
        copy.get(result);
        return result;
    }
}
