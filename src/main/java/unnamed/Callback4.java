/*
 * Single no-argument callback, onComplete, that returns nothing.
 */
package unnamed;

public interface Callback4 {
    void onComplete();
}
