/*
 * Callback receiving a ConnectionStatusResult through its single onEvent method.
 */
package unnamed;

public interface Listener4 {
    void onEvent(ConnectionStatusResult result);
}
