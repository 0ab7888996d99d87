/*
 * dispatch subscribes the inherited delegate with a FilterMaybeObserver that wraps the given
 * observer and this binding; primary and secondary are only stored here.
 */
package unnamed;

public final class PropertyBinding extends DelegatingWrapper6 {
    public final Consumer2 primary;
    public final Consumer2 secondary;

    public PropertyBinding(Scheduler source, Consumer2 primary, Consumer2 secondary) {
        super(source);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void dispatch(SingleEmitterObserver singleObserver) {
        delegate.subscribe(new FilterMaybeObserver(singleObserver, this, (byte) 1));
    }
}
