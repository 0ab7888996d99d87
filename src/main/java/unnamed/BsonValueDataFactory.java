package unnamed;

/**
 * The companion of BsonValueData2: gives its generated serializer.
 */
public final class BsonValueDataFactory {
    public final Dispatcher2 serializer() {
        return BsonFieldNames.INSTANCE;
    }
}
