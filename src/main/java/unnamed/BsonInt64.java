/*
 * Wraps one long as a BSON value that is serialized through BsonInt64Serializer. Ordering,
 * equality and hashing all rest on the wrapped long alone.
 */
package unnamed;

@Serializable2(with = BsonInt64Serializer.class)
public final class BsonInt64 extends BsonValue implements Comparable {
    public static final BsonInt64Companion Companion = new BsonInt64Companion();
    public final long value;

    public BsonInt64(long value) {
        this.value = value;
    }

    @Override
    public final int getBsonType() {
        return 19;
    }

    @Override
    public final int compareTo(Object other) {
        // The cast is unchecked, so comparing with a null or a non-BsonInt64 argument throws
        // instead of returning an order.
        return ComposeParcelUtils.compareLongs(this.value, ((BsonInt64) other).value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Compare the runtime classes through the reflection factory
        ClassRegistry factory = AdapterFactory.factory;
        // The cast only runs once the class keys match, because || stops at the first true test,
        // so a foreign object returns false rather than throwing.
        if (!factory.keyOf(BsonInt64.class).equals(factory.keyOf(other.getClass())) || this.value != ((BsonInt64) other).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "BsonInt64(value=" + this.value + ')';
    }
}
