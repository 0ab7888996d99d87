/*
 * Abstract base for Contract implementations; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractContract implements Contract {
}
