package unnamed;

/**
 * A BSON binary value: its subtype and its bytes ({"$binary": {"base64", "subType"}} in extended
 * JSON, BsonValueJson).
 */
public final class BsonReader extends BsonValue {
    public final byte subType;
    public final byte[] bytes;

    public BsonReader(byte subType, byte[] bytes) {
        this.subType = subType;
        this.bytes = bytes;
    }

    @Override
    public final int getBsonType() {
        return 6;
    }
}
