package unnamed;

/**
 * Visibility of a reflected declaration. A Java member that is neither public nor private has no
 * Visibility (null). DEFAULT is the visibility given to error (unresolved) classes.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
    DEFAULT
}
