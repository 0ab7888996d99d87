/*
 * Immutable BSON 32-bit integer value that reports BSON type code 17, orders instances by the
 * wrapped int and uses that int directly as its hash code.
 */
package unnamed;

@SerializableWith(with = IntSerializer2.class)
public final class BsonInt32 extends BsonValue implements Comparable {
    public static final SerializerProvider12 Companion = new SerializerProvider12();

    public final int value;

    public BsonInt32(int value) {
        this.value = value;
    }

    @Override
    public final int getBsonType() {
        return 17;
    }

    @Override
    public final int compareTo(Object obj) {
        BsonInt32 bsonInt32 = (BsonInt32) obj;
        // Throws NullPointerException for a null argument before any field is read; an argument
        // that is not a BsonInt32 has already failed the cast above.
        bsonInt32.getClass();
        return ComposeParcelUtils.compareInts(this.value, bsonInt32.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Equal only when AdapterFactory gives both classes the same key and the wrapped ints
        // match.
        Object nullSafeKeyOf = AdapterFactory.factory.keyOf(BsonInt32.class);
        return nullSafeKeyOf.equals(AdapterFactory.factory.keyOf(o.getClass())) && this.value == ((BsonInt32) o).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndFinish(new StringBuilder("BsonInt32(value="), this.value, ')');
    }
}
