/*
 * Serializes BsonDouble values by delegating to the BsonDoubleJson serializer and sharing its
 * descriptor. Encoding wraps the double in its JSON form before emitting it. Decoding accepts only
 * a JournalUiState decoder, reads the JSON form and parses its text value; any other decoder type
 * raises a serialization error.
 */
package unnamed;

public final class DoubleValueSerializer implements Dispatcher2 {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();
    public static final Dispatcher2 serializer = BsonDoubleJson.Companion.serializer();
    public static final SerialDescriptorLike descriptor = serializer.getEvents();

    @Override
    public final SerialDescriptorLike getEvents() {
        return descriptor;
    }

    @Override
    public final void emit(Encoder3 encoder, Object obj) {
        encodeTo(encoder, (BsonDouble) obj);
    }

    @Override
    public final Object resolve(ValueReader decoder) {
        decoder.getClass();
        if (decoder instanceof JournalUiState) {
            // The JSON form holds the number as text, so "1.5" becomes 1.5. Text that is not a
            // number makes parseDouble throw NumberFormatException.
            return new BsonDouble(Double.parseDouble(((BsonDoubleJson) serializer.resolve(decoder)).value));
        }
        DispatchingHandler.throwSerialization(EnumNameTables.concatWith("Unknown decoder type: ", decoder));
        return null;
    }

    public static void encodeTo(Encoder3 encoder, BsonDouble bsonDouble) {
        encoder.getClass();
        bsonDouble.getClass();
        if (encoder instanceof Encoder3) {
            serializer.emit(encoder, new BsonDoubleJson(bsonDouble));
            return;
        }
        DispatchingHandler.throwSerialization(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
    }
}
