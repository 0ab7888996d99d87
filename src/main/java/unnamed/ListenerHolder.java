/*
 * Declares a getter and setter pair for storing and reading a ClipRegion listener.
 */
package unnamed;

public interface ListenerHolder {
    void setListener(ClipRegion listener);
    ClipRegion getListener();
}
