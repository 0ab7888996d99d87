package unnamed;

/**
 * A classifier of the reflection model: a class, a type parameter or an intersection of types,
 * i.e. what a type names and what its arguments and bounds point at.
 */
public interface TypeArgs {
}
