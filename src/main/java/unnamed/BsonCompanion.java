package unnamed;

/**
 * The companion of BsonValueJson, the extended-JSON form of a BSON binary value.
 */
public final class BsonCompanion {
}
