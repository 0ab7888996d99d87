/*
 * Holds one string code as an immutable value with equality, hashing and text output all based on
 * that code. One constructor serves deserialization: it takes a bitmask of the fields that were
 * present and rejects input that lacks the code. The other copies the code from a CodeHolder and
 * fails if either is null.
 */
package unnamed;

@Serializable2
public final class BsonValueJson3 {
    public static final SerializerHolder5 Companion = new SerializerHolder5();
    public final String code;

    public BsonValueJson3(int seen1, String code) {
        // Bit 0 of seen1 marks the code as present, so seen1 = 0 sends control to the
        // missing-field error.
        if ((seen1 & 1) == 1) {
            this.code = code;
        } else {
            SerializationErrors.throwMissingFields(seen1, 1, BsonValueJsonSerializer.codeDescriptor);
            // This throw ends the branch, so the final field is never left unassigned.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BsonValueJson3)) {
            return false;
        } else {
            BsonValueJson3 that = (BsonValueJson3) other;
            if (!ComposeParcelUtils.nullSafeEquals(this.code, that.code)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("BsonValueJson(code="), this.code, ')');
    }

    public BsonValueJson3(CodeHolder input) {
        input.getClass();
        String code = input.code;
        // getClass throws NullPointerException if the holder or its code is null, so no half-built
        // value is created.
        code.getClass();
        this.code = code;
    }
}
