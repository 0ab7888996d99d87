/*
 * Base for delegates that track whether they have been initialized. The first constructor adds one
 * to the context's registered count. The flag is set, and the active count raised, only when
 * isCountedAsActive returns false.
 */
package unnamed;

public abstract class DeferredInitializer extends BaseDelegate {
    public boolean initialized;

    public DeferredInitializer(AppContext appContext) {
        super(appContext);
        ((AppContext) this.context).registeredCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            StateChecks.fail("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            StateChecks.fail("Can't initialize twice");
            return;
        }
        // With the default isCountedAsActive returning true, this branch is skipped and
        // initialized stays false.
        if (!isCountedAsActive()) {
            AppContext appContext = (AppContext) this.context;
            appContext.activeCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public boolean isCountedAsActive() {
        return true;
    }

    // Does not add to the context's registered count.
    public DeferredInitializer(AppContext appContext, int ignored) {
        super(appContext);
    }
}
