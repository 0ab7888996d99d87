package unnamed;

@Serializable2
public final class BsonValueJson4 {
    public static final SerializerHolder6 Companion = new SerializerHolder6();
    public final BsonTimestamp2 data;

    public BsonValueJson4(int i, BsonTimestamp2 bsonTimestamp2) {
        // Bit 0 of i marks data as present. A missing field goes to throwMissingFields; if that
        // returns, "throw null" raises a NullPointerException.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, BsonTimestampSerializer.descriptor);
            throw null;
        }
        this.data = bsonTimestamp2;
    }

    public BsonValueJson4(BsonTimestamp functionRunnable) {
        functionRunnable.getClass();
        // For example, value 0x0000000500000007 gives (5, 7). The low half is a plain truncation,
        // so it can come out negative.
        long j = functionRunnable.value;
        // The long packs two ints: high half first, low half second.
        this.data = new BsonTimestamp2((int) (j >> 32), (int) j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BsonValueJson4)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.data, ((BsonValueJson4) obj).data);
    }

    @Override
    public final int hashCode() {
        // A null data passes equals but throws here.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "BsonValueJson(data=" + this.data + ")";
    }
}
