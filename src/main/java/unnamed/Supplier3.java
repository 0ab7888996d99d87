/*
 * Supplies a Database instance on demand through its single get method.
 */
package unnamed;

public interface Supplier3 {
    Database get();
}
