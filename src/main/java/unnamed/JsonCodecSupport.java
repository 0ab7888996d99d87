package unnamed;

/** The JSON-only side of a reader, for serializers that work on JSON elements. */
public final class JsonCodecSupport {
    private JsonCodecSupport() {
    }

    public static JsonTreeReader asJsonDecoder(ValueReader reader) {
        if (reader instanceof JsonTreeReader) {
            return (JsonTreeReader) reader;
        }
        throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got "
                + reader.getClass());
    }

    /** The writer as a Json encoder; the Json element serializers work with no other format. */
    public static JsonTextEncoder verifyJsonEncoder(Encoder3 encoder) {
        if (encoder instanceof JsonTextEncoder) {
            return (JsonTextEncoder) encoder;
        }
        throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got "
                + encoder.getClass());
    }
}
