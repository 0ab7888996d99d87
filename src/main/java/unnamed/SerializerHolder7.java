/*
 * Supplies the shared WikiKeywordFilterSerializer instance as this type's Dispatcher2 serializer.
 */
package unnamed;

public final class SerializerHolder7 {
    public final Dispatcher2 serializer() {
        return WikiKeywordFilterSerializer.INSTANCE;
    }
}
