/*
 * A serializable value whose only field, maxKey, is expected to be 1, with equality and hashing
 * based on that field.
 */
package unnamed;

@Serializable2
public final class MaxKey {
    public static final MaxKeyCompanion Companion = new MaxKeyCompanion();
    public final int maxKey;

    public MaxKey() {
        maxKey = 1;
    }

    /**
     * Deserialization constructor. Bit 0 of i marks maxKey as read, and without it missing fields
     * are reported. Any value other than 1 goes to Preconditions.require, and the throw null lines
     * end the path if either call returns.
     */
    public MaxKey(int i, int maxKey) {
        if ((i & 1) != 1) {
            SerializationErrors.throwMissingFields(i, 1, MaxKeySerializer.bsonDescriptor);
            throw null;
        }
        this.maxKey = maxKey;
        if (maxKey == 1) {
            return;
        }
        Preconditions.require("maxKey must equal 1");
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxKey)) {
            return false;
        }

        MaxKey other = (MaxKey) o;

        return maxKey == other.maxKey;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(maxKey);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BsonValueJson(data=");
        sb.append(maxKey);
        sb.append(')');
        return sb.toString();
    }
}
