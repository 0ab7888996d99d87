/*
 * Provider that builds a FiamAnalyticsLogger from injected dependencies. Each get call resolves
 * every dependency again and creates a new transport and logger, so nothing is cached between
 * calls.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.concurrent.Executor;

public final class InAppMessagingProvider implements StateSource {
    public final ComponentProvider2 firebaseComponents;
    public final EncoderFactoryProvider clientFactory;
    public final ServiceProvider analytics;
    public final ComponentProvider2 installations;
    public final ServiceProvider executor;
    public final ServiceProvider blockingExecutor;

    public InAppMessagingProvider(ComponentProvider2 firebaseComponents, EncoderFactoryProvider clientFactory, ServiceProvider analytics, ComponentProvider2 installations, IndexProvider indexProvider, ServiceProvider executor, ServiceProvider blockingExecutor) {
        this.firebaseComponents = firebaseComponents;
        this.clientFactory = clientFactory;
        this.analytics = analytics;
        this.installations = installations;
        this.executor = executor;
        this.blockingExecutor = blockingExecutor;
    }

    // Builds the logger from the injected components and a transport named "FIREBASE_INAPPMESSAGING".
    @Override
    public final Object get() {
        // The clock is read directly from the component source rather than through a provider get
        // call.
        ClockSource clock = (ClockSource) firebaseComponents.source.clock;
        EncoderFactory factory = (EncoderFactory) clientFactory.factory;
        AnalyticsBridge analyticsSource = (AnalyticsBridge) analytics.get();
        FirebaseInstallationsApi installationIdProvider = (FirebaseInstallationsApi) installations.get();
        PurchaseVerificationLogger verificationLogger = new PurchaseVerificationLogger((byte) 20);
        TaskRegistry taskRegistry = (TaskRegistry) executor.get();
        Executor blocking = (Executor) blockingExecutor.get();
        EventTransformer transformer = new EventTransformer((byte) 27);
        // The factory must be an EncoderFactoryImpl, or the cast throws ClassCastException. Events
        // pass through the EventTransformer with proto encoding.
        EventTransport transport = ((EncoderFactoryImpl) factory).createTransport("FIREBASE_INAPPMESSAGING", new EncodingType("proto"), transformer);
        // The transport is wrapped in a DatabaseTaskFactory in mode 1 before it reaches the
        // logger.
        return new FiamAnalyticsLogger(new DatabaseTaskFactory(transport, (byte) 1), analyticsSource, clock, installationIdProvider, verificationLogger, taskRegistry, blocking);
    }
}
