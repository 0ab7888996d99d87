package unnamed;

/**
 * Marks the special kind of type that ElementMapper kind 12 picks out from the others.
 */
public interface SpecialType {
}
