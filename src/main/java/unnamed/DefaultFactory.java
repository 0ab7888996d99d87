package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Message-info factory of the protobuf schema lookup. INSTANCE (kind 0) serves the generated lite
 * messages: each answers its own message info. Kind 1 is the empty factory that supports no type,
 * the fallback when the descriptor-based factory is not on the class path.
 */
public final class DefaultFactory implements Marker, ClassInstanceLookup {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    public final byte kind;

    public DefaultFactory() {
        this((byte) 0);
    }

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasAdapter(Class messageClass) {
        if (this.kind == 1) {
            return false;
        }
        return GeneratedMessageLite.class.isAssignableFrom(messageClass);
    }

    @Override
    public ProtoRawInfo getAdapter(Class messageClass) {
        if (this.kind == 1) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageClass.getName());
        }
        try {
            // Method 3 of a generated message is BUILD_MESSAGE_INFO.
            return (ProtoRawInfo) GeneratedMessageLite.getDefaultInstance(messageClass).dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageClass.getName(), e);
        }
    }
}
