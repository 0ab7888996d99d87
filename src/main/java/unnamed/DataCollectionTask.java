/*
 * Runnable that stores a fixed value as the host's default data-collection state and logs when
 * that default was already set or when the effective status disagrees with it. It then asks the
 * sink to apply data collection.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionTask implements Runnable {
    public final boolean enabled;
    public final AnalyticsEventSink owner;

    public DataCollectionTask(AnalyticsEventSink analytics, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(analytics);
        this.owner = analytics;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnalyticsEventSink analyticsEventSink = this.owner;
        // The sink's host must be an AppContext, or this cast throws ClassCastException.
        AppContext appContext = (AppContext) analyticsEventSink.host;
        boolean wasEnabled = appContext.isDataCollectionEnabled();
        Boolean bool = appContext.dataCollectionDefault;
        // An unset default (null) counts as false, so storing false over an unset default also
        // logs "already set".
        boolean wasSet = bool != null && appContext.dataCollectionDefault;
        boolean enabled = this.enabled;
        appContext.dataCollectionDefault = enabled;
        if (wasSet == enabled) {
            Logger3 log = appContext.logger;
            AppContext.checkInitialized(log);
            log.debug.logWithValue(enabled, "Default data collection state already set to");
        }
        // Logs when the effective status did not change, or when it still differs from the new
        // default after the update; for example, storing true while the status stays false meets
        // the second test.
        if (appContext.isDataCollectionEnabled() == wasEnabled
                || appContext.isDataCollectionEnabled() != (appContext.dataCollectionDefault != null && appContext.dataCollectionDefault.booleanValue())) {
            Logger3 log = appContext.logger;
            AppContext.checkInitialized(log);
            log.debug.logWithTwoValues(enabled, wasEnabled, "Default data collection is different than actual status");
        }
        // Runs last, after the new default has been stored.
        analyticsEventSink.applyDataCollection();
    }
}
