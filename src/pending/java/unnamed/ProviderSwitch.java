/*
 * Returns one of two values from a ConnectivityMonitor, chosen by kind. Kind 0 gives the monitor's
 * target as a LazyDelegatingSession, and any other kind gives its state as a StateMachine checked
 * for null.
 */
package unnamed;

public final class ProviderSwitch
implements StateSource {
    public final byte kind;
    public final ConnectivityMonitor holder;

    public ProviderSwitch(ConnectivityMonitor holder, byte by) {
        this.kind = by;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ConnectivityMonitor monitor = this.holder;
        // The monitor fields are read on every call, so later changes are seen.
        switch (this.kind) {
            default: {
                StateMachine state = (StateMachine)monitor.state;
                EmptyObjectArray.checkNotNull(state);
                return state;
            }
            case 0: 
        }
        return (LazyDelegatingSession)monitor.target;
    }
}
