package unnamed;

public final class SerializerCompanion {

    public final Dispatcher2 serializer() {
        return BindAnswerSerializer.INSTANCE;
    }
}
