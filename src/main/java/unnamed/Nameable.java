package unnamed;

/**
 * Adds no members to Annotatable; it only marks a type.
 */
public interface Nameable extends Annotatable {}
