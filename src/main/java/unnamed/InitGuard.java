/*
 * Tracks one-time initialization of a component owned by an AppContext, counting the component on
 * construction and each successful initialize on the owner.
 */
package unnamed;

public abstract class InitGuard extends BaseHandle {
    public boolean initialized;

    public InitGuard(AppContext owner) {
        super(owner);
        ((AppContext) this.owner).componentCount++;
    }

    public boolean canInitialize() {
        return false;
    }

    public final void checkInitialized() {
        if (initialized) return;
        StateChecks.fail("Not initialized");
    }

    /**
     * A second call fails; if a subclass makes canInitialize return true, neither the flag nor
     * initializedCount changes, so checkInitialized still fails.
     */
    public final void initialize() {
        if (initialized) {
            StateChecks.fail("Can't initialize twice");
        } else {
            if (!canInitialize()) {
                ((AppContext) owner).initializedCount.incrementAndGet();
                initialized = true;
            }
        }
    }

    // Does not count this component on the owner
    public InitGuard(AppContext owner, int marker) {
        super(owner);
    }
}
