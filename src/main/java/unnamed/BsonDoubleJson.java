package unnamed;

/**
 * The extended-JSON form of a BSON double: {"$numberDouble": text}, the text being the value as
 * Kotlin prints it, or "Infinity", "-Infinity" or "NaN".
 */
@Serializable2
public final class BsonDoubleJson {
    public static final Companion Companion = new Companion();
    public final String value;

    public BsonDoubleJson(int seen, String value) {
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, BsonValueJsonSerializer2.descriptor);
            throw null;
        }
        this.value = value;
    }

    public BsonDoubleJson(BsonDouble bsonDouble) {
        double d = bsonDouble.value;
        if (Double.isNaN(d)) {
            this.value = "NaN";
        } else if (d == Double.POSITIVE_INFINITY) {
            this.value = "Infinity";
        } else if (d == Double.NEGATIVE_INFINITY) {
            this.value = "-Infinity";
        } else {
            this.value = String.valueOf(d);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BsonDoubleJson && this.value.equals(((BsonDoubleJson) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "BsonValueJson(value=" + this.value + ")";
    }

    /** The companion object: the generated serializer. */
    public static final class Companion {
        public final Dispatcher2 serializer() {
            return BsonValueJsonSerializer2.INSTANCE;
        }
    }
}
