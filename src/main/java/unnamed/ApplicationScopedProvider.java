/*
 * Builds a fresh ApplicationServiceImpl on each get() call, taking the Application and settings
 * from two instance providers and the clock and logger from the shared BackingStore. The
 * plProvider is passed on as a Provider without being called, so the service can resolve it later.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationScopedProvider implements Provider {

    public final Provider plProvider;

    public final BackingStore config;

    public final InstanceProvider applicationProvider;

    public final InstanceProvider settingsProvider;

    public ApplicationScopedProvider(
        BackingStore config,
        Provider plProvider,
        InstanceProvider applicationProvider,
        InstanceProvider settingsProvider
    ) {
        this.config = config;
        this.plProvider = plProvider;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        ConfigProvider3 settings = (ConfigProvider3) settingsProvider.get();
        BackingStore config = this.config;
        // The clock and logger fields are cast here, so a wrong type surfaces as a
        // ClassCastException on get(), not in the constructor.
        ClockSource clockSource = (ClockSource) config.clock;
        PurchaseVerificationLogger logger = (PurchaseVerificationLogger) config.logger;
        Provider plProvider = this.plProvider;
        return new ApplicationServiceImpl(plProvider, clockSource, application, logger, settings);
    }
}
