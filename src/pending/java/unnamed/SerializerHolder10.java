/*
 * Returns the shared SerializerImpl10 instance as a SerializerHandle.
 */
package unnamed;

public final class SerializerHolder10 {
    public final SerializerHandle serializer() {
        return SerializerImpl10.INSTANCE;
    }
}
