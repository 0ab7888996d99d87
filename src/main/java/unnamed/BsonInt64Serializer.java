package unnamed;

/**
 * Serializer for BsonInt64 through its extended-JSON form {"$numberLong": text} (JsonValue),
 * sharing Int64Serializer's descriptor.
 */
public final class BsonInt64Serializer implements Dispatcher2 {
    public static final BsonInt64Serializer INSTANCE = new BsonInt64Serializer();
    public static final Dispatcher2 serializer = Int64Serializer.INSTANCE;
    public static final SerialDescriptorLike descriptor = serializer.getEvents();

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        if (encoder instanceof Encoder3) {
            // Bit 0 marks numberLong as present.
            serializer.emit(encoder, new JsonValue(1, String.valueOf(((BsonInt64) obj).value)));
            return;
        }
        DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        if (decoder instanceof JournalUiState) {
            JsonValue wrapped = (JsonValue) serializer.resolve(decoder);
            return new BsonInt64(Long.parseLong(wrapped.numberLong));
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decoder));
        return null;
    }
}
