/*
 * Read-only view of a state holder that exposes the current state and three flags: active, closed
 * and enabled.
 */
package unnamed;

public interface StateFlags extends StateHolder {
    ValueHolder6 getState();
    boolean isActive();
    boolean isClosed();
    boolean isEnabled();
}
