/*
 * Hands out the single shared PredictionSerializer instance as its serializer.
 */
package unnamed;

public final class PropertySerializerHolder {
    public final Dispatcher2 serializer() {
        return PredictionSerializer.INSTANCE;
    }
}
