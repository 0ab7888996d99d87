/*
 * Serializes BsonUndefined by delegating to the companion serializer of the JSON wrapper type.
 * Encoding emits a new BsonUndefinedJson, and the descriptor is taken from that serializer.
 * Decoding accepts only JournalUiState decoders: it reads the wrapper and returns the
 * BsonUndefined singleton. Any other decoder is reported through throwSerialization.
 */
package unnamed;

public final class HistorySerializer implements Dispatcher2
{
    public static final HistorySerializer INSTANCE = new HistorySerializer();
    public static final Dispatcher2 serializer = BsonUndefinedJson.Companion.serializer();
    public static final SerialDescriptorLike descriptor = serializer.getEvents();

    public static void encodeValue(Encoder3 encoder, BsonUndefined value) {
        encoder.getClass();
        value.getClass();
        if (encoder instanceof Encoder3) {
            serializer.emit(encoder, new BsonUndefinedJson());
        } else {
            DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
        }
    }

    @Override
    public SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public void emit(Encoder3 encoder, Object value) {
        encodeValue(encoder, (BsonUndefined) value);
    }

    @Override
    public Object resolve(ValueReader decoder) {
        decoder.getClass();
        if (decoder instanceof JournalUiState) {
            ((BsonUndefinedJson) serializer.resolve(decoder)).getClass();
            return BsonUndefined.INSTANCE;
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decoder));
        return null;
    }
}
