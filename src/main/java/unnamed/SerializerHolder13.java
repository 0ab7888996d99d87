/*
 * Hands out the shared JsonElementSerializer instance, typed as a Dispatcher2, on every call.
 */
package unnamed;

public final class SerializerHolder13 {
    public final Dispatcher2 serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
