/*
 * BSON date-time value that holds a millisecond count. It is ordered by that count and serialized
 * through EncoderSerializer5.
 */
package unnamed;

@Serializable2(with = EncoderSerializer5.class)
public final class BsonDateTime extends BsonValue implements Comparable {
    public static final SerializerHolder Companion = new SerializerHolder((byte) 2);
    public final long millis;

    public BsonDateTime(long millis) {
        this.millis = millis;
    }

    public final int compareTo(Object other) {
        BsonDateTime that = (BsonDateTime) other;
        // Makes a null argument fail with NullPointerException before the comparison.
        that.getClass();
        return ComposeParcelUtils.compareLongs(this.millis, that.millis);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both classes must resolve to the same result through AdapterFactory.factory and the
        // millisecond counts must match. A null argument is unequal.
        if (other == null || !AdapterFactory.factory.resolve(BsonDateTime.class).equals(AdapterFactory.factory.resolve(other.getClass())) || this.millis != ((BsonDateTime) other).millis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    public final int getBsonType() {
        return 10;
    }

    public final String toString() {
        return "BsonDateTime(value=" + this.millis + ')';
    }
}
