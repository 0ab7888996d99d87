/*
 * Serializable marker for an undefined BSON value whose single boolean must be true. The
 * deserialization constructor checks both the seen-field bitmask and the value, while the
 * no-argument constructor sets true directly.
 */
package unnamed;

@Serializable2
public final class BsonUndefinedJson {
    public static final SerializerProvider9 Companion = new SerializerProvider9();
    public final boolean value;

    public BsonUndefinedJson(int seen, boolean value) {
        // Bit 0 of seen records that value was read; without it the missing-field error is raised.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, UndefinedSerializer.descriptor);
            throw null;
        }
        this.value = value;
        if (!value) {
            Preconditions.checkTrue("Undefined must equal true");
            throw null;
        }
    }

    public BsonUndefinedJson() {
        value = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonUndefinedJson)) {
            return false;
        }
        BsonUndefinedJson other = (BsonUndefinedJson) obj;
        return value == other.value;
    }

    @Override
    public int hashCode() {
        int hash = value ? 1 : 0;
        // Yields 1 for true and 0 for false.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public String toString() {
        return "BsonValueJson(data=" + value + ")";
    }
}
