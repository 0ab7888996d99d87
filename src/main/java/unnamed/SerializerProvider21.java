/*
 * Supplies the shared ListDescriptorSerializer instance on every serializer() call.
 */
package unnamed;

public final class SerializerProvider21 {

    public final Dispatcher2 serializer() {
        return ListDescriptorSerializer.INSTANCE;
    }
}
