/*
 * Immutable pair of a base64 string and a subtype string, with value equality, a 31-based hash and
 * a text form labelled BsonValueData. The second constructor takes a presence bit mask and rejects
 * the data unless both fields are marked present.
 */
package unnamed;

@Serializable2
public final class BinaryValueData {
    public static final SerializerHolder24 Companion = new SerializerHolder24();
    public final String base64;
    public final String subType;

    public BinaryValueData(String base64, String subType) {
        this.base64 = base64;
        this.subType = subType;
    }

    public BinaryValueData(int index, String base64, String subType) {
        // Bits 0 and 1 must both be set: index 1 gives 1 & 3 = 1, not 3, so the missing-fields
        // error is raised, while 7 passes because higher bits are masked off.
        if (3 != (index & 3)) {
            SerializationErrors.throwMissingFields(index, 3, BsonValueDataSerializer.DESCRIPTOR);
            // Reached only if throwMissingFields returns; throw null ends the constructor here
            // either way.
            throw null;
        } else {
            this.base64 = base64;
            this.subType = subType;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinaryValueData)) {
            return false;
        }
        BinaryValueData binaryValueData = (BinaryValueData) other;
        if (!ComposeParcelUtils.nullSafeEquals(this.base64, binaryValueData.base64)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.subType, binaryValueData.subType);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(base64) + hash(subType), keeping it consistent with equals on both
        // fields.
        return this.subType.hashCode() + (this.base64.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BsonValueData(base64=");
        sb.append(this.base64);
        sb.append(", subType=");
        return CommonUtils3.appendAndReturn(sb, this.subType, ')');
    }
}
