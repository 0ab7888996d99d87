/*
 * Creates per-call objects for the owning client channel. The provider name is the owner's remote
 * value. Each createProvider call builds a new ExecutionContext from the request and the call
 * config, plus the executor, cache holder, scheduler, bounds holder and call settings of the
 * owner's internal channel.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

public final class TaskRunnerFactory extends ProviderFactory2 {
    public final ClientChannel owner;

    public TaskRunnerFactory(ClientChannel owner) {
        this.owner = owner;
    }

    @Override
    public final String getProviderName() {
        return this.owner.remote;
    }

    @Override
    public final ResponseListener createProvider(Request2 preProviderEntry, CallConfig enhancedCallConfig) {
        Object sentinel = ExecutionContext.SENTINEL;
        InternalChannel channel = this.owner.internalChannel;
        Logger logger = InternalChannel.logger;
        // The call config's executor wins, and the channel's default executor is used only when
        // that is null.
        Executor resolveForProvider = enhancedCallConfig.executor;
        if (resolveForProvider == null) {
            resolveForProvider = channel.defaultExecutor;
        }
        DiskCacheHolder resultCacheHolder = channel.cacheHolder;
        // When the channel has its scheduler disabled, the context gets a null scheduler.
        // Otherwise it gets the transport factory's timer service.
        ScheduledExecutorService scheduler = channel.schedulerDisabled ? null : this.owner.internalChannel.transport.factory.timerService;
        BoundsHolder boundsHolder = this.owner.internalChannel.boundsHolder;
        ExecutionContext ev = new ExecutionContext(preProviderEntry, resolveForProvider, enhancedCallConfig, resultCacheHolder, scheduler, boundsHolder);
        // Call settings are set on the context after construction, taken from the channel as it
        // stands at this call.
        ev.callSettings = this.owner.internalChannel.callSettings;
        return ev;
    }
}
