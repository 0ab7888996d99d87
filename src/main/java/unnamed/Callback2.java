/*
 * Callback interface with a single no-argument invoke method that returns nothing.
 */
package unnamed;

public interface Callback2 {
    void invoke();
}
