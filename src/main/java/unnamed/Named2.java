package unnamed;

/**
 * Marks the map entries (mutable map entry views); it has no members.
 */
public interface Named2 {}
