package unnamed;

/**
 * Declaration order fixes the ordinals, so reordering changes them.
 */
public enum ErrorKind {
    ERROR_CLASS,
    ERROR_FUNCTION,
    ERROR_SCOPE,
    ERROR_MODULE,
    ERROR_PROPERTY,
    ERROR_TYPE,
    PARENT_OF_ERROR_SCOPE,
    INTERSECTION_OF_ERROR_TYPES
}
