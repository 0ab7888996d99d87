/*
 * Single-method callback that hands a boolean result to its implementer.
 */
package unnamed;

public interface Callback5 {
    void onResult(boolean value);
}
