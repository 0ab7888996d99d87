package unnamed;

import java.nio.ByteBuffer;

/**
 * Base of a FlatBuffers table read from a ByteBuffer (the emoji metadata tables): source is the
 * buffer, position the table start, recursionLimit the start of its vtable and sizeLimit the
 * vtable's size in bytes.
 */
public abstract class FlatBufferTable {
    public int position;
    public int recursionLimit;
    public int sizeLimit;
    public Object source;

    /** Byte 2 only ensures KrdbPlatform.DEFAULT_INSTANCE (the shared UTF-8 decoder) exists. */
    public FlatBufferTable(byte b) {
        if (KrdbPlatform.DEFAULT_INSTANCE == null) {
            KrdbPlatform.DEFAULT_INSTANCE = new KrdbPlatform((byte) 23);
        }
    }

    public int getShortAt(int i) {
        // Indices at or past sizeLimit read as 0 instead of touching the buffer.
        if (i < this.sizeLimit) {
            return ((ByteBuffer) this.source).getShort(this.recursionLimit + i);
        }
        return 0;
    }
}
