package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;

/**
 * Base of the lite protobuf messages (GeneratedMessageBase, built by MessageBuilder8): holds the
 * memoized hash code and declares the size computations its subclass caches.
 */
public abstract class AbstractMessageBase {
    protected int memoizedHashCode;

    public abstract int getSerializedSize();

    public abstract int getSerializedSizeWith(MessageSchema3 schema);

    public abstract void writeTo(CodedOutputStream output) throws zzfv;
}
