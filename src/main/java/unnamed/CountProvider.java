/*
 * Declares a single read-only count, exposed through size().
 */
package unnamed;

public interface CountProvider {
    int size();
}
