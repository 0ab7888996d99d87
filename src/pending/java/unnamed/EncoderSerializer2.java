/*
 * Serializer for BsonJavaScriptWithScope values. On encoding, each value is wrapped in a
 * JsonWrapper and handed to the JsonWrapper serializer. On decoding, the process runs in reverse,
 * but only from JournalUiState readers. Other encoder or reader types go to throwSerialization
 * with a message naming them.
 */
package unnamed;

public final class EncoderSerializer2 implements Dispatcher2 {
    public static final EncoderSerializer2 INSTANCE = new EncoderSerializer2();
    public static final Dispatcher2 serializer = JsonWrapper.Companion.serializer();
    public static final PrimitiveDescriptor descriptor = DescriptorBuilders.primitive("");

    public static void encode(Encoder3 encoder, BsonJavaScriptWithScope value) {
        encoder.getClass();
        if (encoder instanceof Encoder3) {
            JsonWrapper wrapper = new JsonWrapper(value);
            serializer.emit(encoder, wrapper);
            return;
        }
        DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
    }

    @Override
    public final Object resolve(ValueReader input) {
        input.getClass();
        // Only JournalUiState readers are decoded. The wrapper's selection and _selectionArgs
        // become the new value's two constructor arguments.
        if (input instanceof JournalUiState) {
            JsonWrapper wrapper = (JsonWrapper) serializer.resolve(input);
            return new BsonJavaScriptWithScope(wrapper.selection, wrapper._selectionArgs);
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", input));
        // null is returned only if throwSerialization returns.
        return null;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        // The cast raises a ClassCastException for any object that is not a
        // BsonJavaScriptWithScope.
        encode(encoder, (BsonJavaScriptWithScope) obj);
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }
}
