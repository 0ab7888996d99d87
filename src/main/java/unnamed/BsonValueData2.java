/*
 * Immutable serializable wrapper around one String value, with equality and hashing based on that
 * value and a toString that places it between a fixed prefix and a closing parenthesis.
 */
package unnamed;

@Serializable2
public final class BsonValueData2 {
    public final String value;

    public static final BsonValueDataFactory Companion = new BsonValueDataFactory();

    // Used by the generated serializer; bit 0 of seen marks the value as present.
    public BsonValueData2(int seen, String value) {
        if (1 != (seen & 1)) {
            SerializationErrors.missingFields(seen, 1, BsonFieldNames.descriptor);
            throw null;
        }
        this.value = value;
    }

    public BsonValueData2(String value) {
        // Calling getClass on a null value throws NullPointerException, so the instance can never
        // hold null.
        value.getClass();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits; otherwise two instances are equal when their values match under
        // a null-aware comparison.
        return this == other || (other instanceof BsonValueData2
                && ComposeParcelUtils.nullSafeEquals(value, ((BsonValueData2) other).value));
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils3.appendAndReturn(
                        new StringBuilder("BsonValueData(millis="), value, ')');
    }
}
