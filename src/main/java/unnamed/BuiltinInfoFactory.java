package unnamed;

import androidx.datastore.preferences.protobuf.e;

/**
 * Message-info factories of the datastore protobuf runtime, picked by kind: GENERATED (kind 0)
 * serves every generated lite message from its registered default instance; kind 1 serves no class
 * (the fallback when the descriptor-based factory can't be loaded).
 */
public final class BuiltinInfoFactory implements ServiceRegistry2 {
    public static final BuiltinInfoFactory GENERATED = new BuiltinInfoFactory((byte) 0);

    /** Method number (1-based) of the generated dynamicMethod that builds the message info. */
    private static final int BUILD_MESSAGE_INFO = 3;

    public final byte kind;

    public BuiltinInfoFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasService(Class cls) {
        if (this.kind == 0) {
            return e.class.isAssignableFrom(cls);
        }
        return false;
    }

    @Override
    public final RawMessageInfo getProvider(Class cls) {
        if (this.kind == 0) {
            if (!e.class.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
            }
            try {
                return (RawMessageInfo) e.getDefaultInstance(cls).dynamicMethod(BUILD_MESSAGE_INFO);
            } catch (Exception ex) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), ex);
            }
        }
        throw new IllegalStateException("This should never be called.");
    }
}
