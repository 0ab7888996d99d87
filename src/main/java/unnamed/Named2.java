package unnamed;

/**
 * Adds no members of its own to Labeled.
 */
public interface Named2 extends Labeled {}
