/*
 * A BSON timestamp that packs a time and an increment into one long, which drives ordering,
 * equality and hashing. getBsonType reports type 18.
 */
package unnamed;

@Serializable2(with = EncoderSerializer.class)
public final class BsonTimestamp extends BsonValue implements Comparable {

    public static final SerializerAccess2 Companion = new SerializerAccess2();

    public final long value;

    public BsonTimestamp(int time, int increment) {

        // time fills the high 32 bits, and the mask stops a negative increment from sign-extending
        // over them. Example: time 1 and increment -1 give 0x00000001FFFFFFFF.
        this.value = (long) time << 32 | (long) increment & 4294967295L;

    }

    @Override

    public final int compareTo(Object other) {

        BsonTimestamp other2 = (BsonTimestamp) other;
        return ComposeParcelUtils.compareLongs(this.value, other2.value);

    }

    @Override

    public final boolean equals(Object other) {

        if (this == other) return true;
        // Equality needs the exact same runtime class as seen through toKClass, so a subclass
        // instance never equals a BsonTimestamp.
        if (other == null || !AdapterFactory.factory.toKClass(
                BsonTimestamp.class
        ).equals(
                AdapterFactory.factory.toKClass(
                        other.getClass()
                )
        )) return false;
        BsonTimestamp bsonTimestamp = (BsonTimestamp) other;
        return this.value == bsonTimestamp.value;

    }

    @Override

    public final int hashCode() {

        return Long.hashCode(this.value);

    }

    @Override

    public final int getBsonType() {

        return 18;

    }

    @Override

    public final String toString() {

        return "BsonTimestamp(value=" + this.value + ")";

    }

}
