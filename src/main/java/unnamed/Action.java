/*
 * Declares a single no-argument callback that is run for its effect.
 */
package unnamed;

public interface Action {
    void perform();
}
