package unnamed;

/**
 * Marks what a type can be built on: a class or a type parameter.
 */
public interface HeaderInfo {
}
