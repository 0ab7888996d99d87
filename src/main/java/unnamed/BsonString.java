/*
 * Wraps a string as an ordered value whose type code comes from typeCodeFor with byte 96. It sorts
 * against other BsonValue2 values first by type code, then by length, then lexicographically.
 */
package unnamed;

import java.util.Arrays;

public final class BsonString extends BsonValue2 {
    public final String value;

    public BsonString(String str) {
        this.value = str;
    }

    @Override
    public final int compareTo(Object obj) {
        BsonValue2 bsonValue = (BsonValue2) obj;
        int typeCodeFor = typeCodeFor((byte) 96);
        int typeCode = bsonValue.typeCode();
        if (typeCodeFor != typeCode) {
            // Values of different kinds are ordered by subtracting their type codes, so the
            // BsonString cast below is reached only when the type codes match.
            return typeCodeFor - bsonValue.typeCode();
        }
        String str = this.value;
        String str2 = ((BsonString) bsonValue).value;
        // Shorter strings sort first: "zz" precedes "abc" because 2 < 3, and only equal lengths
        // fall back to String.compareTo.
        return str.length() != str2.length() ? str.length() - str2.length() : str.compareTo(str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && BsonString.class == obj.getClass() && this.value.equals(((BsonString) obj).value);
    }

    @Override
    public final int hashCode() {
        // The type code is hashed together with the text, matching what typeCode reports.
        return Arrays.hashCode(new Object[]{Integer.valueOf(typeCodeFor((byte) 96)), this.value});
    }

    @Override
    public final String toString() {
        return HashUtils.concat(new StringBuilder("\""), this.value, "\"");
    }

    @Override
    public final int typeCode() {
        return typeCodeFor((byte) 96);
    }
}
