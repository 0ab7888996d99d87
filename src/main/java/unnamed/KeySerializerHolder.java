/*
 * Returns the shared DrawingPrimitiveSerializer instance as this type's serializer.
 */
package unnamed;

public final class KeySerializerHolder {
    public Dispatcher2 serializer() {
        return DrawingPrimitiveSerializer.INSTANCE;
    }
}
