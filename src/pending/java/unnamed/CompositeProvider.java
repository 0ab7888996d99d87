/*
 * Provider that builds a new CombinedSourceLoader on each get from seven upstream providers. The
 * delegate's value, cast to RuntimeDependencies, becomes a constructor argument, as do the values
 * from the scheduler, client, logger and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompositeProvider implements StateSource {
    public final StateSource delegate;
    public final ServiceProvider storage;
    public final RuntimeConfig config;
    public final ComponentProvider2 scheduler;
    public final ClientHolder client;
    public final ServiceProvider logger;
    public final ServiceProvider executor;

    public CompositeProvider(StateSource stateSource, ServiceProvider serviceProvider, RuntimeConfig runtimeConfig, ComponentProvider2 componentProvider2, ClientHolder clientHolder, ServiceProvider serviceProvider2, ServiceProvider serviceProvider3) {
        this.delegate = stateSource;
        this.storage = serviceProvider;
        this.config = runtimeConfig;
        this.scheduler = componentProvider2;
        this.client = clientHolder;
        this.logger = serviceProvider2;
        this.executor = serviceProvider3;
    }

    @Override
    public final Object get() {
        RuntimeDependencies runtimeDependencies = (RuntimeDependencies) this.delegate.get();
        // storage and config are still queried, in this order, but their results are discarded.
        this.storage.get();
        this.config.get();
        return new CombinedSourceLoader(runtimeDependencies, (Handle) this.scheduler.get(), (MutationQueueHolder) this.client.get(), (TaskRegistry) this.logger.get(), (Executor) this.executor.get());
    }
}
