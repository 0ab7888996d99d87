package unnamed;

/**
 * Adds no members to BaseKey; it only marks a type.
 */
public interface Nameable extends BaseKey {}
