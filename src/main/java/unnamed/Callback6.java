/*
 * Single action with no arguments, run only for its side effect.
 */
package unnamed;

public interface Callback6 {
    void execute();
}
