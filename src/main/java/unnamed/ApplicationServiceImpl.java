package unnamed;

import android.app.Application;

import javax.inject.Provider;

/**
 * The in-app messaging API client of the component graph, with what it is made from: the
 * provider of its fetch client, the Firebase app, the application, the logger and the settings.
 */
public final class ApplicationServiceImpl {
    public final Provider clientProvider;
    public final ClockSource firebaseApp;
    public final Application application;
    public final PurchaseVerificationLogger logger;
    public final ConfigProvider3 settings;

    public ApplicationServiceImpl(Provider clientProvider, ClockSource firebaseApp, Application application, PurchaseVerificationLogger logger,
            ConfigProvider3 settings) {
        this.clientProvider = clientProvider;
        this.firebaseApp = firebaseApp;
        this.application = application;
        this.logger = logger;
        this.settings = settings;
    }
}
