/*
 * Returns the shared TermSerializer.INSTANCE as this provider's serializer.
 */
package unnamed;

public final class SerializerProvider19 {

    public final Dispatcher2 serializer() {
        return TermSerializer.INSTANCE;
    }

}
