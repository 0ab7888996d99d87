/*
 * Wraps a fixed EmptyState: isActive always reports false and create returns the same stored scope
 * each call.
 */
package unnamed;

public final class ScopeWrapper implements Activatable2 {
    public final EmptyState scope;

    public ScopeWrapper(EmptyState scope) {
        this.scope = scope;
    }

    @Override // unnamed.Activatable2
    public final boolean isActive() {
        return false;
    }

    @Override
    public final EmptyState create() {
        return this.scope;
    }
}
