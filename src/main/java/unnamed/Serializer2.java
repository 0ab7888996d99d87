package unnamed;

/**
 * Marks a value that writes a serialized form (no member is called through this type).
 */
public interface Serializer2 {
}
