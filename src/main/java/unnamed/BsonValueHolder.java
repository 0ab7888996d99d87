package unnamed;

/**
 * The JSON form BsonValueSerializer's descriptor is built from: a structure with no fields.
 */
public final class BsonValueHolder {
}
