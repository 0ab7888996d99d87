/*
 * Returns the shared SerializerCompanion instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final Dispatcher2 serializer() {
        return SerializerCompanion.INSTANCE;
    }
}
