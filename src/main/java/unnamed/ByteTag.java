package unnamed;

/**
 * One of the shared tag objects that CommonUtils, CommonUtils2, ExceptionUtils and
 * ProtoFieldDefaults create once at class set-up, each told apart by its kind byte. Nothing reads
 * more of them than that identity.
 */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "ByteTag(" + this.kind + ")";
    }
}
