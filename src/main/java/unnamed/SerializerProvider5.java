/*
 * Returns the shared JsonEncodedSerializer instance, typed as Dispatcher2.
 */
package unnamed;

public final class SerializerProvider5 {
    public final Dispatcher2 serializer() {
        return JsonEncodedSerializer.INSTANCE;
    }
}
