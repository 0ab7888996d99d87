package unnamed;

/**
 * Companion of several serializable classes, picked by kind: 0 (the no-argument constructor)
 * serves BackupManifestV2Serializer, 1 the shared UndefinedSerializer, 2 the shared
 * EncoderSerializer5. Each kind always returns its one shared instance, never a new serializer.
 */
public final class SerializerHolder {
    public final byte kind;

    public SerializerHolder() {
        this((byte) 0);
    }

    public SerializerHolder(byte kind) {
        this.kind = kind;
    }

    public final Dispatcher2 serializer() {
        switch (this.kind) {
            case 1:
                return (Dispatcher2) UndefinedSerializer.INSTANCE;
            case 2:
                return EncoderSerializer5.INSTANCE;
            default:
                return BackupManifestV2Serializer.INSTANCE;
        }
    }
}
