/*
 * Hands out the shared CreatedBySerializer instance as a Dispatcher2 on every call.
 */
package unnamed;

public final class CreatedBySerializerProvider {
    public final Dispatcher2 serializer() {
        return CreatedBySerializer.INSTANCE;
    }
}
