package unnamed;

/**
 * Companion of several serializable classes, picked by kind: 0 (the no-argument constructor)
 * serves MaptilerPlaceSerializer, 1 EncoderSerializer, 2 AppLogsPayloadSerializer. Every call
 * returns the same shared serializer instance.
 */
public final class SerializerProvider {
    public final byte kind;

    public SerializerProvider() {
        this((byte) 0);
    }

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    public final Dispatcher2 serializer() {
        switch (this.kind) {
            case 1:
                return EncoderSerializer.INSTANCE;
            case 2:
                return AppLogsPayloadSerializer.INSTANCE;
            default:
                return MaptilerPlaceSerializer.INSTANCE;
        }
    }
}
