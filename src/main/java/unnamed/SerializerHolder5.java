package unnamed;

public final class SerializerHolder5
{
    public final Dispatcher2 serializer()
    {
        // Returns BsonValueJsonSerializer.CODE_INSTANCE, typed as Dispatcher2.
        return BsonValueJsonSerializer.CODE_INSTANCE;
    }
}
