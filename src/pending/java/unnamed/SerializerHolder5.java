package unnamed;

public final class SerializerHolder5
{
    public final Dispatcher2 serializer()
    {
        // Returns BsonValueJsonSerializer.INSTANCE, typed as Dispatcher2.
        return BsonValueJsonSerializer.INSTANCE;
    }
}
