/*
 * Holds a reference string and a BSON ObjectId as one serializable value; equals, hashCode and
 * toString are each derived from both fields.
 */
package unnamed;

import org.mongodb.kbson.BsonObjectId;

@Serializable2
public final class BsonValueData {
    public static final SerializerProvider10 Companion = new SerializerProvider10();

    public final BsonObjectId data;
    public final String ref;

    /**
     * Deserialization constructor: bits 1 and 2 of i mark ref and data as present, and unless both
     * are set (i & 3 == 3) the missing fields are reported as an error.
     */
    public BsonValueData(int i, String str, BsonObjectId data) {
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFields(i, 3, BsonDbPointerSerializer.descriptor);
            throw null;
        }
        this.ref = str;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonValueData)) {
            return false;
        }
        BsonValueData bsonValueData = (BsonValueData) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.ref, bsonValueData.ref)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.data, bsonValueData.data);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the ref hash plus the data hash.
        return this.data.hashCode() + (this.ref.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BsonValueData(ref=" + this.ref + "" + this.data + ")";
    }

    public BsonValueData(String ref, BsonObjectId data) {
        this.ref = ref;
        this.data = data;
    }
}
