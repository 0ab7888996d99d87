package unnamed;

/**
 * The extended-JSON form of BsonMinKey, {"$minKey": 1}: value is always 1.
 */
public final class MinKeyJson {
    public final int value;

    public MinKeyJson() {
        this.value = 1;
    }

    /**
     * Bit 0 of seen marks value as read; without it the missing-field error is thrown. Any value
     * other than 1 is rejected.
     */
    public MinKeyJson(int seen, int value) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, MinKeySerializer.DESCRIPTOR);
            throw null;
        }
        this.value = value;
        if (value != 1) {
            Preconditions.require("minKey must equal 1");
            throw null;
        }
    }
}
