package unnamed;

/**
 * Builds the transport's work initializer (ComponentHolder kind 1) from its four providers on every
 * get: the executor, the work scheduler, the event store and the synchronization guard.
 */
public final class ProviderBundle implements Provider3 {
    public final Provider3 executorProvider;
    public final Provider3 storeProvider;
    public final ServiceProvider5 schedulerProvider;
    public final Provider3 guardProvider;

    public ProviderBundle(Provider3 executorProvider, Provider3 storeProvider, ServiceProvider5 schedulerProvider, Provider3 guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        Object executor = this.executorProvider.get();
        Object store = this.storeProvider.get();
        Object scheduler = this.schedulerProvider.get();
        Object guard = this.guardProvider.get();
        // ComponentHolder kind 1 keeps them as first executor, second scheduler, third store,
        // fourth guard.
        return new ComponentHolder(executor, scheduler, store, guard, (byte) 1);
    }
}
