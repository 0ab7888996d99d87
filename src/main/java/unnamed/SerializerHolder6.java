/*
 * Returns the shared BsonTimestampSerializer singleton as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder6 {
    public final Dispatcher2 serializer() {
        return BsonTimestampSerializer.INSTANCE;
    }
}
