/*
 * Every serializer() call returns SelectionSerializer.INSTANCE, typed as Dispatcher2.
 */
package unnamed;

public final class SerializerAccess {
    public final Dispatcher2 serializer() {
        return SelectionSerializer.INSTANCE;
    }
}
