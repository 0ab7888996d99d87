/*
 * Immutable holder of a single string, data, with a serializer companion, value-based equality and
 * hashing, and a readable toString.
 */
package unnamed;

@Serializable2
public final class BsonValueJson7 {
    public static final BsonValueJsonCompanion Companion = new BsonValueJsonCompanion();
    public final String data;

    // Deserialization constructor; the data field must be present in the seen mask.
    public BsonValueJson7(int seenMask, String data) {
        // Bit 0 of seenMask flags the data field; when it is clear, as with mask 0,
        // SerializationErrors reports the missing field using BsonValueJsonSerializer's
        // descriptor.
        if (1 != (seenMask & 1)) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, BsonValueJsonSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonValueJson7)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.data, ((BsonValueJson7) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as BsonValueJson(data=abc).
        return CommonUtils3.appendAndReturn(new StringBuilder("BsonValueJson(data="), this.data, ')');
    }

    /**
     * Builds the holder from the value string of a SerializedValue.
     */
    public BsonValueJson7(SerializedValue record2) {
        String str = record2.value;
        this.data = str;
    }
}
