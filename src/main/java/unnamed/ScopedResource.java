/*
 * Offers a single close method, with no result and no checked exception.
 */
package unnamed;

public interface ScopedResource {
    void close();
}
