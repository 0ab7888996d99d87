/*
 * Supplies the shared BsonJsonValueSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerHolder18 {
    public final Dispatcher2 serializer() {
        return BsonJsonValueSerializer.INSTANCE;
    }
}
