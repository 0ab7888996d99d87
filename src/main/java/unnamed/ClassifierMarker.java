package unnamed;

/**
 * Marks the class-reference types that stand for a classifier (MutableCollectionKClass,
 * NothingKClass). It adds no members.
 */
public interface ClassifierMarker {
}
