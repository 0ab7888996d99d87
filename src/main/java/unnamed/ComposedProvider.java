/*
 * Builds a new LifecycleObserverInstaller on each get call from the clock source in a value holder
 * and the values of three other providers.
 */
package unnamed;

public final class ComposedProvider implements Provider2 {
    public final ValueHolder rootSource;
    public final Provider2 fractionPickerProvider;
    public final Provider2 contextProvider;
    public final Provider2 forwarderProvider;

    public ComposedProvider(ValueHolder holder, Provider2 provider2, Provider2 provider3, Provider2 provider4) {
        this.rootSource = holder;
        this.fractionPickerProvider = provider2;
        this.contextProvider = provider3;
        this.forwarderProvider = provider4;
    }

    @Override
    public final Object get() {
        // The holder's value is read when get runs, not at construction, so it must hold a
        // ClockSource by then or the cast fails.
        ClockSource instance = (ClockSource) this.rootSource.value;
        return new LifecycleObserverInstaller(instance, (SessionSettings) this.fractionPickerProvider.get(), (kotlin.coroutines.CoroutineContext) this.contextProvider.get(), (LifecycleForwarder2) this.forwarderProvider.get());
    }
}
