/*
 * Wraps one double as a BSON value with type code 2 that orders against another BsonDouble by
 * Double.compare.
 */
package unnamed;

@Serializable2(with = DoubleValueSerializer.class)
public final class BsonDouble extends BsonValue implements Comparable {
    public static final DoubleValueSerializerProvider Companion = new DoubleValueSerializerProvider();
    public final double value;

    public BsonDouble(double value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        BsonDouble bsonDouble = (BsonDouble) obj;
        bsonDouble.getClass();
        return Double.compare(value, bsonDouble.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Class equality is checked through AdapterFactory keys rather than instanceof, and values
        // are then compared with ==, so 0.0 equals -0.0 while a NaN value equals only its own
        // instance.
        return obj != null && AdapterFactory.factory.keyOf(BsonDouble.class).equals(AdapterFactory.factory.keyOf(obj.getClass())) && this.value == ((BsonDouble) obj).value;
    }

    @Override
    public final int getBsonType() {
        return 2;
    }

    @Override
    public final int hashCode() {
        // Maps -0.0 to 0.0 before hashing so that the two zeros, which are equal under ==, share a
        // hash code.
        return Double.hashCode(value == 0.0 ? 0.0 : value);
    }

    @Override
    public final String toString() {
        return "BsonDouble(value=" + value + ')';
    }
}
