/*
 * Gives access to the shared ElementSerializer.INSTANCE instance.
 */
package unnamed;

public final class SerializerHolder11 {
    public final Dispatcher2 serializer() {
        return ElementSerializer.INSTANCE;
    }
}
