/*
 * Serializes BsonInt32 values by wrapping them in BsonValueJson6 and delegating to that type's
 * companion serializer, whose descriptor it also reports. Decoding reverses this by parsing the
 * wrapper's data string.
 */
package unnamed;

public final class IntSerializer2 implements Dispatcher2 { public static final IntSerializer2 INSTANCE = new IntSerializer2();
    public static final Dispatcher2 serializer = BsonValueJson6.Companion.serializer();
    public static final SerialDescriptorLike descriptor;
    static {
        descriptor = serializer.getEvents();}

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;}

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        encode(encoder, (BsonInt32) obj);}

    public static void encode(Encoder3 encoder, BsonInt32 value) {
        // Given the parameter type, this is true for any non-null encoder, so only null reaches
        // the error call.
        if (encoder instanceof Encoder3) {
            BsonValueJson6 wrapped = new BsonValueJson6(value);
            serializer.emit(encoder, wrapped);
            return;
        }
        DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        if (decoder instanceof JournalUiState) {
            BsonValueJson6 wrapped = (BsonValueJson6) serializer.resolve(decoder);
            // The wrapper's text must be a decimal int, e.g. "42" gives BsonInt32(42); otherwise
            // parseInt throws NumberFormatException.
            return new BsonInt32(Integer.parseInt(wrapped.data));
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decoder));
        return null;
    }
}
