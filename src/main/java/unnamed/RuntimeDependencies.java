/*
 * Bundles fifteen collaborators, handed over once through the constructor and kept in final
 * fields, so they can be passed around as one object. The object only stores references and
 * creates, checks or calls none of them.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RuntimeDependencies {
    public final ChannelSubscriber primaryStore;
    public final ChannelSubscriber secondaryStore;
    public final ResultHolder cache;

    public final ByteWrapper network;
    public final ApplicationServiceImpl preferences;
    public final LogSink logger;
    public final HandlePair clock;
    public final FlowFactory2 config;
    public final FlowFactory analytics;
    public final RateLimit crashReporter;
    public final InstallState featureFlags;
    public final TaskScheduler scheduler;
    public final ConnectivityMonitor notifier;
    public final ExecutorConfig telemetry;


    public final Executor backgroundExecutor;

    /**
     * Arguments map to fields strictly by position. Several field names differ from their
     * parameter's type and name; for example, tileStore goes to notifier. Reorder with care: both
     * ChannelSubscriber arguments share a type, so a swap would still compile.
     */
    public RuntimeDependencies(ChannelSubscriber channelSubscriber, ChannelSubscriber channelSubscriber2, ResultHolder result2, ByteWrapper byteWrapper, ApplicationServiceImpl applicationServiceImpl, LogSink logSink, HandlePair handlePair, FlowFactory2 end, FlowFactory factory, RateLimit rateLimit, InstallState installState, TaskScheduler taskScheduler, ConnectivityMonitor tileStore, ExecutorConfig executorConfig, Executor executor) {
        this.primaryStore = channelSubscriber;
        this.secondaryStore = channelSubscriber2;
        this.cache = result2;
        this.network = byteWrapper;
        this.preferences = applicationServiceImpl;
        this.logger = logSink;
        this.clock = handlePair;
        this.config = end;
        this.analytics = factory;
        this.crashReporter = rateLimit;

        this.featureFlags = installState;
        this.scheduler = taskScheduler;
        this.notifier = tileStore;
        this.telemetry = executorConfig;
        this.backgroundExecutor = executor;
    }
}
