package unnamed;

/**
 * Resolves the indices of serialized metadata to names: strings of the string table and qualified
 * class names ("a/b/C.D": package parts joined by '/', class parts by '.').
 */
public interface ScreenContext {
    String getString(int index);

    String getQualifiedName(int index);

    /** Whether the qualified name at index is of a local class. */
    boolean isLocal(int index);
}
