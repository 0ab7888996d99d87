package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a RuntimeDependencies from fifteen providers. Nothing is cached here: every get() call
 * resolves each provider again and returns a new RuntimeDependencies.
 */
public final class ServiceProviderFactory implements Provider {
    public final ProviderHandle configServiceProvider;
    public final ProviderHandle configServiceProvider2;
    public final ProviderHandle configProvider;
    public final ProviderRef dataCacheProvider;
    public final Provider lifecycleDispatcherProvider;
    public final ProviderHandle backupTaskProvider;
    public final ProviderHandle remoteDispatcherProvider;
    public final ProviderHandle repositoryProvider;
    public final ProviderHandle notificationProvider;
    public final ProviderRef pendingMessageProvider;
    public final InstanceFactory stateFlow;
    public final ProviderSlot storageProvider;
    public final ProviderLink workflowProvider;
    public final InstanceFactory notificationListenerProvider;
    public final ProviderHandle timeoutProvider;

    /**
     * Argument order must match the order in which get() reads the fields and forwards them to
     * RuntimeDependencies.
     */
    public ServiceProviderFactory(ProviderHandle configServiceProvider, ProviderHandle configServiceProvider2, ProviderHandle configProvider, ProviderRef dataCacheProvider, Provider lifecycleDispatcherProvider, ProviderHandle backupTaskProvider, ProviderHandle remoteDispatcherProvider, ProviderHandle repositoryProvider, ProviderHandle notificationProvider, ProviderRef pendingMessageProvider, InstanceFactory stateFlow, ProviderSlot storageProvider, ProviderLink workflowProvider, InstanceFactory notificationListenerProvider, ProviderHandle timeoutProvider) {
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
        ChannelSubscriber channelSubscriber = (ChannelSubscriber) configServiceProvider.get();
        ChannelSubscriber channelSubscriber2 = (ChannelSubscriber) configServiceProvider2.get();
        ResultHolder resultHolder = (ResultHolder) configProvider.get();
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
        Executor executor = (Executor) timeoutProvider.get();
        return new RuntimeDependencies(channelSubscriber, channelSubscriber2, resultHolder, purchaseVerificationLogger, applicationServiceImpl, storageSource, handlePair, flowFactory2, flowFactory, rateLimit, installState, schedulerSource, connectivityMonitor, executorConfig, executor);
    }
}
