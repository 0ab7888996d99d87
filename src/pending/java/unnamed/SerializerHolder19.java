/*
 * Hands out the shared SerializerRegistry instance as its Dispatcher2 serializer.
 */
package unnamed;

public final class SerializerHolder19
{
    public final Dispatcher2 serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
