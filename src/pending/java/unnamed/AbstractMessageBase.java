package unnamed;

/**
 * Base of the lite protobuf messages (GeneratedMessageBase, built by MessageBuilder8): holds the
 * memoized hash code and declares the size computations its subclass caches.
 */
public abstract class AbstractMessageBase {
    protected int memoizedHashCode;

    public abstract int getSerializedSize();

    public abstract int getSerializedSizeWith(MessageSchema3 schema);
}
