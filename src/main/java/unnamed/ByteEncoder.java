package unnamed;

/**
 * A merged holder class, picked by kind. CoreUtils keeps kind 8 as its default pool; nothing in
 * the tree reads more of it than the kind.
 */
public final class ByteEncoder {
    public final byte kind;

    public ByteEncoder(byte kind) {
        this.kind = kind;
    }
}
