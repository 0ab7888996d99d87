/*
 * Adds to MarkerListener a boolean test on a CompletionHandler2.
 */
package unnamed;

public interface ItemFilter extends MarkerListener {
    boolean test(CompletionHandler2 handler);
}
