package unnamed;

/**
 * The base of the lite protobuf messages (GeneratedMessage): the memoized hash code and the
 * serialized size a message schema computes for it. computeSize is the name the field writers
 * (MultiRoleHolder2) use for getSerializedSize.
 */
public abstract class KeysetSerializable implements KeysetHandle {
    protected int memoizedHashCode;

    public abstract int getSerializedSize(MessageSchema4 schema);

    /** The size through the message's own schema (the map entry codec's form). */
    public abstract int getSerializedSize();

    public int computeSize(MessageSchema4 schema) {
        return getSerializedSize(schema);
    }
}
