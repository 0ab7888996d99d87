package unnamed;

/**
 * Encodes a value as JSON straight into a stream writer.
 */
public final class JsonEncoding {
    private JsonEncoding() {
    }

    public static void encodeByWriter(JsonCodec json, JsonStreamWriter writer, Dispatcher2 serializer, Object value) {
        writer.write(json.encodeToString(serializer, value));
    }
}
