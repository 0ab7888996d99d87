/*
 * Wraps a BsonValueData as a serializable value. Equality goes through a null-safe comparison of
 * the wrapped data, and the hash is the data's hash. It can be built from a presence bitmask or
 * from a database pointer.
 */
package unnamed;

@Serializable2
public final class BsonValueJson5 {
    public static final BsonValueJsonCompanion Companion = new BsonValueJsonCompanion();
    public final BsonValueData value;

    public BsonValueJson5(int i, BsonValueData bsonValueData) {
        // Bit 0 of the mask marks that the data field was present. A mask of 1 or 3 stores the
        // value; a mask of 0 or 2 reports the missing field instead.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, BsonValueJsonSerializer.descriptor);
            throw null;
        }
        this.value = bsonValueData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonValueJson5)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.value, ((BsonValueJson5) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "BsonValueJson(data=" + this.value + ')';
    }

    public BsonValueJson5(BsonDbPointerValue bsonDbPointerValue) {
        bsonDbPointerValue.getClass();
        // Copies the pointer's namespace and id into a new data object.
        this.value = new BsonValueData(bsonDbPointerValue.namespace, bsonDbPointerValue.id);
    }
}
