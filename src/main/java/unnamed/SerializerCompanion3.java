/*
 * Companion that returns the shared StructuredFormattingSerializer as its serializer.
 */
package unnamed;

public final class SerializerCompanion3 {
    public final Dispatcher2 serializer() {
        return StructuredFormattingSerializer.INSTANCE;
    }
}
