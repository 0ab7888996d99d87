/*
 * Forwards every AttributesProvider call to the object getDelegate2 returns. getDelegate2 is
 * called afresh each time, so the target can change between calls. Only register and unregister
 * can be overridden; the other forwarding methods are final.
 */
package unnamed;

/**
 * Forwards its method calls to the instance returned by {@link #getDelegate2()}.
 */
public abstract class DelegatingSource2 implements AttributesProvider {

    public abstract AttributesProvider getDelegate2();

    @Override
    public final TypeKey2 getDelegate() {
        return getDelegate2().getDelegate();
    }

    @Override
    public void register(Status2 watcher) {
        getDelegate2().register(watcher);
    }

    @Override
    public final StreamAttributes getAttributes() {
        return getDelegate2().getAttributes();
    }

    @Override
    public final Runnable createRunnable(ManagedTransportListener operation) { return getDelegate2().createRunnable(operation); }

    @Override
    public void unregister(Status2 watcher) { getDelegate2().unregister(watcher); }

    @Override
    public final String toString() {
        ToStringHelper helper = ToStringHelper.describeClass(this);
        // Adds the current target to the description under the name delegate.
        helper.add(getDelegate2(), "delegate");
        return helper.toString();
    }
}
