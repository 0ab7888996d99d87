/*
 * Registers itself in its host's registry while attached and removes itself on detach; host must
 * be set before onAttach is called.
 */
package unnamed;

public final class LifecycleForwarder extends BaseNode implements LifecycleCallbacks {
    public LifecycleHost host;

    @Override
    public final void onAttach() {
        this.host.registry.add(this);
    }

    @Override
    public final void onDetach() {
        this.host.registry.remove(this);
    }
}
