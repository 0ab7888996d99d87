package unnamed;

/**
 * Marks a type argument (TypeProjection) for the type-checker code; it has no members.
 */
public interface TypeArgumentMarker {
}
