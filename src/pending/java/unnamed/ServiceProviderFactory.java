/*
 * Assembles a RuntimeDependencies from fifteen injected sources, taking one value from each source
 * on every get() call. get() reads the sources in field order, casts each result to the type the
 * constructor expects, and passes all fifteen in that same order. Fourteen values come from
 * calling get() on their source. The executor config is taken from the value field of its
 * InstanceFactory.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a RuntimeDependencies from fifteen providers. Nothing is cached here: every get() call
 * resolves each provider again and returns a new RuntimeDependencies.
 */
public final class ServiceProviderFactory implements Provider {
    public final Provider3 configServiceProvider;
    public final Provider3 configServiceProvider2;
    public final Provider3 configProvider;
    public final ProviderRef dataCacheProvider;
    public final Provider lifecycleDispatcherProvider;
    public final Provider3 backupTaskProvider;
    public final Provider3 remoteDispatcherProvider;
    public final Provider3 repositoryProvider;
    public final Provider3 notificationProvider;
    public final ProviderRef pendingMessageProvider;
    /**
     * Unlike notificationListenerProvider, this InstanceFactory is read through get() rather than
     * through its value field.
     */
    public final InstanceFactory stateFlow;
    public final ProviderSlot storageProvider;
    public final ProviderLink workflowProvider;
    /**
     * Only this field is read through its value field, so its contents must be set before get() on
     * the factory runs.
     */
    public final InstanceFactory notificationListenerProvider;
    public final Provider3 timeoutProvider;

    /**
     * Argument order must match the order in which get() reads the fields and forwards them to
     * RuntimeDependencies.
     */
    public ServiceProviderFactory(Provider3 configServiceProvider, Provider3 configServiceProvider2, Provider3 configProvider, ProviderRef dataCacheProvider, Provider lifecycleDispatcherProvider, Provider3 backupTaskProvider, Provider3 remoteDispatcherProvider, Provider3 repositoryProvider, Provider3 notificationProvider, ProviderRef pendingMessageProvider, InstanceFactory stateFlow, ProviderSlot storageProvider, ProviderLink workflowProvider, InstanceFactory notificationListenerProvider, Provider3 timeoutProvider) {
        this.configServiceProvider = configServiceProvider;
        this.configServiceProvider2 = configServiceProvider2;
        this.configProvider = configProvider;
        this.dataCacheProvider = dataCacheProvider;
        this.lifecycleDispatcherProvider = lifecycleDispatcherProvider;
        this.backupTaskProvider = backupTaskProvider;
        this.remoteDispatcherProvider = remoteDispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.notificationProvider = notificationProvider;
        this.pendingMessageProvider = pendingMessageProvider;
        this.stateFlow = stateFlow;
        this.storageProvider = storageProvider;
        this.workflowProvider = workflowProvider;
        this.notificationListenerProvider = notificationListenerProvider;
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a source yields another type, so get() fails
        // before any RuntimeDependencies is built, and sources read earlier have already been
        // called.
        ChannelSubscriber channelSubscriber = (ChannelSubscriber) configServiceProvider.get();
        ChannelSubscriber channelSubscriber2 = (ChannelSubscriber) configServiceProvider2.get();
        ResultHolder resultHolder = (ResultHolder) configProvider.get();
        // Field names do not describe what they yield here (dataCacheProvider yields a
        // PurchaseVerificationLogger), so follow the casts, not the names, when rewiring sources.
        PurchaseVerificationLogger purchaseVerificationLogger = (PurchaseVerificationLogger) dataCacheProvider.get();
        ApplicationServiceImpl applicationServiceImpl = (ApplicationServiceImpl) lifecycleDispatcherProvider.get();
        StorageSource storageSource = (StorageSource) backupTaskProvider.get();
        HandlePair handlePair = (HandlePair) remoteDispatcherProvider.get();
        FlowFactory2 flowFactory2 = (FlowFactory2) repositoryProvider.get();
        FlowFactory flowFactory = (FlowFactory) notificationProvider.get();
        RateLimit rateLimit = (RateLimit) pendingMessageProvider.get();
        InstallState installState = (InstallState) stateFlow.get();
        SchedulerSource schedulerSource = (SchedulerSource) storageProvider.get();
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) workflowProvider.get();
        // Read from the value field directly instead of calling get().
        ExecutorConfig executorConfig = (ExecutorConfig) notificationListenerProvider.value;
        // timeoutProvider supplies the Executor passed as the final constructor argument.
        Executor executor = (Executor) timeoutProvider.get();
        // Arguments are positional, so swapping two of the same type, such as the two
        // ChannelSubscriber values, would still compile but would wire them into the wrong slots.
        return new RuntimeDependencies(channelSubscriber, channelSubscriber2, resultHolder, purchaseVerificationLogger, applicationServiceImpl, storageSource, handlePair, flowFactory2, flowFactory, rateLimit, installState, schedulerSource, connectivityMonitor, executorConfig, executor);
    }
}
