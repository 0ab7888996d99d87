/*
 * A listener that sets found when a result is the very object held in target. It compares
 * references, not equals, and ignores requestTag. Once set, found stays true.
 */
package unnamed;

public final class TargetFinder implements ResultListener3 {

    public final Dispatcher3 target;
    public boolean found;

    public TargetFinder(Dispatcher3 dispatcher) {
        this.target = dispatcher;
    }

    @Override
    public final void onResult(AccessibilityKey requestTag, Object result) {

        if (result == this.target) {
            this.found = true;
        }
    }
}
