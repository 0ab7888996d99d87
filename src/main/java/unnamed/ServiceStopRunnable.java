/*
 * Finishes one start request of a service. When shouldRetry accepts startId, it logs that, flushes
 * the AppContext logger and hands the intent to handleIntent; otherwise the run does nothing.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class ServiceStopRunnable implements Runnable {
    public final ProviderRegistry registry;
    public final int startId;
    public final Logger3 logger;
    public final Intent intent;

    public ServiceStopRunnable(ProviderRegistry registry, int startId,
                               Logger3 logger, Intent intent) {
        this.registry = registry;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // registry.target must be a Service that also implements JobServiceCallbacks, or a cast
        // throws.
        JobServiceCallbacks target = (JobServiceCallbacks) (Service) registry.target;
        if (target.shouldRetry(startId)) {
            logger.verbose.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
            // This local shadows the field, so the remaining messages go to the AppContext's tag
            // logger.
            Logger3 logger;
            AppContext appContext = AppContext.getInstance((Service) target, null, null, null);
            logger = appContext.tag;
            AppContext.flushLogs(logger);
            logger.verbose.logMessage("Completed wakeful intent.");
            target.handleIntent(intent);
        }
    }
}
