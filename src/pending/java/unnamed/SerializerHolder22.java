/*
 * Supplies the shared SerializerImpl22 instance as a Dispatcher2.
 */
package unnamed;

public final class SerializerHolder22 {

    public final Dispatcher2 serializer() {
        return SerializerImpl22.INSTANCE;
    }
}
