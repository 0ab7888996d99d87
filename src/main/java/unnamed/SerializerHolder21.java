/*
 * Returns the shared WikiDataImportErrorResponseSerializer instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerHolder21 {
    public final Dispatcher2 serializer() {
        return WikiDataImportErrorResponseSerializer.INSTANCE;
    }
}
