/*
 * Tracks three public flags and fires onActive or onInactive only when "visible, authorized and
 * not restricted" taken together flips.
 */
package unnamed;

public final class StateToggle {
    public final MapActionRunnable onActive;
    public final MapActionRunnable onInactive;
    public boolean visible;
    public boolean authorized;
    public boolean restricted;
    /**
     * Starts false, so the first update with all conditions met fires onActive, while an update
     * with them unmet does nothing.
     */
    public boolean lastState;

    public StateToggle(MapActionRunnable onActive, MapActionRunnable onInactive) {
        this.onActive = onActive;
        this.onInactive = onInactive;
    }

    // Runs the matching callback only when the combined state changes.
    public final void update() {
        boolean z = visible && authorized && !restricted;
        if (z == lastState) {
            return;
        }
        lastState = z;
        if (z) {
            onActive.invoke();
        } else {
            onInactive.invoke();
        }
    }
}
