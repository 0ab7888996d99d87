package unnamed;

/**
 * The item a Rule evaluates and matches. It declares no members of its own.
 */
public abstract class Item2 {
}
