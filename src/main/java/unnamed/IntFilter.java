/*
 * A single-method test that accepts or rejects an int.
 */
package unnamed;

public interface IntFilter {
    boolean accept(int i);
}
