/*
 * Holds a timestamp made of two 32-bit ints, time and increment, with value equality and a text
 * form that prints both as unsigned numbers. The second constructor is the deserialization path:
 * seen is a bitmask of the fields that were read, and both fields must be present or
 * throwMissingFields is called.
 */
package unnamed;

@Serializable2
public final class BsonTimestamp2 {
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final int increment;
    public final int time;

    public BsonTimestamp2(int time, int increment) {
        this.time = time;
        this.increment = increment;
    }

    public BsonTimestamp2(int seen, IntValue intValue, IntValue intValue2) {
        // Bit 1 marks time and bit 2 marks increment, so seen must have both low bits set; for
        // example, seen = 1 means increment was never read.
        if ((seen & 3) == 3) {
            this.time = intValue.value;
            this.increment = intValue2.value;
        } else {
            SerializationErrors.throwMissingFields(seen, 3, TimestampValueSerializer.DESCRIPTOR);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonTimestamp2)) {
            return false;
        }
        BsonTimestamp2 bsonTimestamp2 = (BsonTimestamp2) obj;
        if (this.time != bsonTimestamp2.time) {
            return false;
        }
        return this.increment == bsonTimestamp2.increment;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 * time + increment.
        return Integer.hashCode(this.increment) + (Integer.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        // Masking into a long prints a negative int as unsigned, so a time of -1 appears as
        // 4294967295.
        return "BsonValueData(time=" + String.valueOf(this.time & 0xffffffffL) + ", inc=" + String.valueOf(this.increment & 0xffffffffL) + ")";
    }
}
