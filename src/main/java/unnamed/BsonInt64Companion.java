package unnamed;

/**
 * The companion of BsonInt64.
 */
public final class BsonInt64Companion {
}
