package unnamed;

/**
 * Companion of two serializable classes, picked by kind: 0 (the no-argument constructor) serves
 * BindAnswerSerializer, 1 the shared ModelSerializer instead of a new one.
 */
public final class SerializerCompanion {
    public final byte kind;

    public SerializerCompanion() {
        this((byte) 0);
    }

    public SerializerCompanion(byte kind) {
        this.kind = kind;
    }

    public final Dispatcher2 serializer() {
        if (this.kind == 1) {
            return (Dispatcher2) ModelSerializer.INSTANCE;
        }
        return BindAnswerSerializer.INSTANCE;
    }
}
