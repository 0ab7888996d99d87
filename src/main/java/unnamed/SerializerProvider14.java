/*
 * serializer() hands back the shared MaxKeySerializer.INSTANCE, typed as Dispatcher2, on every
 * call.
 */
package unnamed;

public final class SerializerProvider14 {
    public final Dispatcher2 serializer() {
        return MaxKeySerializer.INSTANCE;
    }
}
