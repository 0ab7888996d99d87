/*
 * Serializable wrapper that holds a BSON value as text. Equality and hashing depend only on that
 * text.
 */
package unnamed;

@Serializable2
public final class BsonValueJson6 {
    public static final BsonValueJsonCompanion Companion = new BsonValueJsonCompanion();
    public final String data;

    /**
     * Stores the int32 value as decimal text, so a value of 42 becomes "42".
     */
    public BsonValueJson6(BsonInt32 value) {
        String stringValue = String.valueOf(value.value);
        this.data = stringValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonValueJson6)) {
            return false;
        }
        BsonValueJson6 other = (BsonValueJson6) obj;
        if (!ComposeParcelUtils.areEqual(this.data, other.data)) {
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
        return StringBuilderUtils.appendWithSuffix(new StringBuilder("BsonValueJson(data="), this.data, ')');
    }

    /**
     * Deserialization constructor. Bit 0 of seenFields records that data was read; if it is clear,
     * a missing-field exception is raised. For example, seenFields 0 fails, while 1 or 3 succeed.
     */
    public BsonValueJson6(int seenFields, String data) {
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingFieldException(seenFields, 1, BsonValueJsonSerializer.descriptor);
            throw null;
        }
        this.data = data;
    }
}
