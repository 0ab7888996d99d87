package unnamed;

/**
 * A table of the emoji font's metadata flat buffer, picked by kind (2: the metadata list at the
 * root of the buffer). buffer holds the table's bytes (a little-endian ByteBuffer); bufferPosition
 * is where the table starts, vtableStart and vtableSize give its field offset table.
 */
public final class FontMetadata {
    public final byte kind;
    public Object buffer;
    public int bufferPosition;
    public int vtableStart;
    public int vtableSize;

    public FontMetadata(byte kind) {
        this.kind = kind;
    }
}
