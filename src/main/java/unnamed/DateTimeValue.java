package unnamed;

/**
 * The JSON form of a BSON date-time: one field holding the milliseconds since the epoch as decimal
 * text (BsonValueData2).
 */
@Serializable2
public final class DateTimeValue {
    public static final Companion Companion = new Companion();
    public final BsonValueData2 value;

    // Used by the generated serializer; bit 0 of seen marks the date as present.
    public DateTimeValue(int seen, BsonValueData2 value) {
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, BsonDateTimeSerializer.descriptor);
            throw null;
        }
        this.value = value;
    }

    public DateTimeValue(BsonDateTime dateTime) {
        this.value = new BsonValueData2(String.valueOf(dateTime.millis));
    }

    /** The companion object: the generated serializer. */
    public static final class Companion {
        public final Dispatcher2 serializer() {
            return BsonDateTimeSerializer.INSTANCE;
        }
    }
}
