package unnamed;

public final class SerializerProvider {
    public final Dispatcher2 serializer() {
        // Every call returns the same shared INSTANCE.
        return AppLogsPayloadSerializer.INSTANCE;
    }
}
