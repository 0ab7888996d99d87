/*
 * Returns the shared BsonObjectIdSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerProvider3 {
    public final Dispatcher2 serializer() {
        return BsonObjectIdSerializer.INSTANCE;
    }
}
