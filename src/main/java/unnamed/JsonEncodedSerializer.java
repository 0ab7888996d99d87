/*
 * Serializes BsonDbPointerValue by wrapping it in a BsonValueJson5 and delegating to the
 * serializer from that type's companion, and deserializes by unwrapping the ref and data fields.
 * Decoding requires a JournalUiState reader, and any other reader is reported through
 * SerializationErrors.raise.
 */
package unnamed;

public final class JsonEncodedSerializer implements Dispatcher2 {
    public static final JsonEncodedSerializer INSTANCE = new JsonEncodedSerializer();
    public static final Dispatcher2 SERIALIZER;
    public static final SerialDescriptorLike DESCRIPTOR;

    static {
        BsonValueJsonCompanion companion = BsonValueJson5.Companion;
        SERIALIZER = companion.serializer();
        // Set after SERIALIZER in the static block, so getEvents reports the delegate's
        // descriptor.
        DESCRIPTOR = SERIALIZER.getEvents();
    }

    public static void encode(Encoder3 encoder, BsonDbPointerValue value) {
        encoder.getClass();
        value.getClass();
        if (encoder instanceof Encoder3) {
            BsonValueJson5 wrapper = new BsonValueJson5(value);
            SERIALIZER.emit(encoder, wrapper);
            return;
        }
        SerializationErrors.raise(EnumNameTables.appendWith("Unknown encoder type: ", encoder));
    }

    @Override
    public final SerialDescriptorLike getEvents() {
        return DESCRIPTOR;
    }

    @Override
    public final void emit(Encoder3 encoder, Object value) {
        encode(encoder, (BsonDbPointerValue) value);
    }

    @Override
    public final Object resolve(ValueReader reader) {
        reader.getClass();
        if (reader instanceof JournalUiState) {
            BsonValueJson5 value = (BsonValueJson5) SERIALIZER.resolve(reader);
            // Copies ref and data into a new BsonDbPointerValue instead of returning the wrapped
            // value.
            return new BsonDbPointerValue(value.value.ref, value.value.data);
        }
        SerializationErrors.raise(EnumNameTables.concatWith("Unknown decoder type: ", reader));
        return null;
    }
}
