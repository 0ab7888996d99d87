/*
 * Converts BsonRegularExpression values to and from BsonValueJsonWrapper. The wrapper's serializer
 * does the format work, and its descriptor is reused here.
 */
package unnamed;

public final class SelectionSerializer implements Dispatcher2 {

    public static void encode(Encoder3 encoder, BsonRegularExpression value) {
        if (!(encoder instanceof Encoder3)) {
            DispatchingHandler.throwSerialization(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown encoder type: ", encoder));
            return;
        }
        serializer.serialize(encoder, new BsonValueJsonWrapper(value));
    }

    /**
     * Static fields initialize in textual order, so serializer must come before descriptor, which
     * is read from it.
     */
    public static final Dispatcher2 serializer = BsonValueJsonWrapper.Companion.serializer();
    public static final SerialDescriptorLike descriptor = serializer.getDescriptor();
    public static final SelectionSerializer INSTANCE = new SelectionSerializer();

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        // Only JournalUiState decoders are handled. Any other kind is reported through
        // throwSerialization, with the decoder in the message.
        if (!(decoder instanceof JournalUiState)) {
            DispatchingHandler.throwSerialization(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown decoder type: ", decoder));
            return null;
        }
        // The decoded wrapper's pattern and options are copied into a new BsonRegularExpression.
        SelectionRange regex = ((BsonValueJsonWrapper) serializer.deserialize(decoder)).regularExpression;
        return new BsonRegularExpression(regex.pattern, regex.options);
    }

    @Override
    public final void serialize(Encoder3 encoder, Object value) {
        encode(encoder, (BsonRegularExpression) value);
    }
}
