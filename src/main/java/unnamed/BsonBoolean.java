/*
 * A BSON boolean value, ordered by Boolean.compare so that false sorts before true.
 */
package unnamed;

@Serializable2(with = EncoderDecoder.class)
public final class BsonBoolean extends BsonValue implements Comparable {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    public final boolean value;

    @Override
    public final int compareTo(Object other) {
        BsonBoolean that = (BsonBoolean) other;
        return Boolean.compare(this.value, that.value);
    }

    @Override
    public final int getBsonType() {
        return 9;
    }

    @Override
    public final String toString() {
        return "BsonBoolean(value=" + this.value + ')';
    }

    public BsonBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        ClassRegistry classRegistry = AdapterFactory.factory;
        // The two classes are compared through their registry lookups rather than by getClass.
        // Only then are the boolean values compared.
        if (!classRegistry.lookup(BsonBoolean.class).equals(classRegistry.lookup(other.getClass()))) {
            return false;
        }
        if (this.value == ((BsonBoolean) other).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal values always hash alike.
        return this.value ? 1 : 0;
    }
}
