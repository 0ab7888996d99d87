package unnamed;

/**
 * The kind of structure a JSON decoder starts in; a stream decode starts in an object.
 */
public enum PrimitiveCategory {
    OBJ
}
