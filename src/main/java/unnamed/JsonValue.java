package unnamed;

/**
 * The inner object of an int64's extended JSON form, {"$numberLong": text} (see Int64Serializer).
 */
public final class JsonValue {
    public final String numberLong;

    // Deserialization constructor; bit 0 of seen marks numberLong as present.
    public JsonValue(int seen, String numberLong) {
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, Int64Serializer.descriptor);
            throw null;
        }
        this.numberLong = numberLong;
    }
}
