package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement context: one per process, it owns the measurement components (logger, task
 * scheduler, trackers, event sink, service client) and counts how many of them were registered and
 * initialized. The static checks guard each component before use.
 */
public class AppContext implements HostComponents {
    private static volatile AppContext instance;

    public final Context context;
    /**
     * The handle through which the measurement parts reach the application.
     */
    public final BaseHandle applicationContext;
    public final Context application;
    public Boolean dataCollectionDefault;
    public final Long initTime;
    public int componentCount;
    public int registeredCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final AtomicInteger activeCount = new AtomicInteger();
    public final Logger3 logger;
    public final Logger3 tag;
    public final TaskScheduler2 scheduler;
    public final TaskScheduler2 executor;
    public final TaskScheduler2 taskScheduler;
    public final AnalyticsEventSink analytics;
    public final AnalyticsEventSink analyticsSink;
    public final AnalyticsEventSink eventSink;
    public final ScreenViewTracker screenTracker;
    public final MainThreadScheduler2 mainThreadScheduler;
    public final AdExposureTracker tracker;
    public final AdExposureTracker exposureTracker;
    public final EventLogger eventLogger;
    public final Bundler bundler;
    public final Bundler utils;
    public final PrefsHolder prefs;
    public final ConfigFlags2 config;
    public final ConfigFlags2 configFlags;
    /** Wall and elapsed time of the measurement parts. */
    public final com.google.android.gms.common.util.Clock clock = AppMeasurementImpl.CLOCK;
    /** The clock again, under the name the engagement timer null-checks before reading the time. */
    public final com.google.android.gms.common.util.Clock startupGuard = clock;
    /**
     * The clock as the merged class the screen tracker names (no tag of its own: it only
     * null-checks it, then reads SystemClock).
     */
    public final RealmTransport realmTransport = new RealmTransport((byte) 1);
    public final NetworkMonitor networkMonitor = new NetworkMonitor(this);
    public final HealthPrefsContext preferences;
    public final HealthPrefsContext healthPrefs;
    /**
     * Data collection as the app set it at run time; null while it has not.
     */
    public Boolean dataCollectionEnabled;
    /**
     * Measurement as switched on or off by the app; null while it has not said.
     */
    public Boolean enabled;
    /**
     * The time of the last trigger URI handed on, per source id.
     */
    public final SparseArray<Long> triggerTimestamps = new SparseArray<>();
    private boolean sessionStarted;

    public AppContext(Context context, Boolean dataCollectionDefault, Long initTime) {
        this.context = context;
        Context app = context.getApplicationContext();
        this.application = app != null ? app : context;
        this.applicationContext = new BaseHandle(this) { };
        this.dataCollectionDefault = dataCollectionDefault;
        this.initTime = initTime != null ? initTime : System.currentTimeMillis();
        this.logger = new Logger3(this);
        this.logger.initialize();
        this.tag = logger;
        this.config = new ConfigFlags2(this);
        this.configFlags = config;
        this.scheduler = new TaskScheduler2(this);
        this.scheduler.initialize();
        this.executor = scheduler;
        this.taskScheduler = scheduler;
        this.analytics = new AnalyticsEventSink(this);
        this.analytics.collectionState = this::isDataCollectionEnabled;
        this.analyticsSink = analytics;
        this.eventSink = analytics;
        this.screenTracker = new ScreenViewTracker(this);
        this.screenTracker.initialize();
        // Initialized by its first ensureHandler call, when an activity callback first needs it.
        this.mainThreadScheduler = new MainThreadScheduler2(this);
        this.tracker = new AdExposureTracker(this);
        this.exposureTracker = tracker;
        this.bundler = new Bundler(this);
        this.utils = bundler;
        this.prefs = new PrefsHolder(this);
        this.preferences = prefs;
        this.healthPrefs = prefs;
        this.eventLogger = new EventLogger(this, this.application, analytics);
    }

    /**
     * The context of the process, made on the first call; later calls return it and ignore the
     * other arguments.
     */
    public static AppContext getInstance(Context context, Object options, Long initTime, Boolean dataCollectionDefault) {
        AppContext result = instance;
        if (result == null) {
            synchronized (AppContext.class) {
                result = instance;
                if (result == null) {
                    result = new AppContext(context, dataCollectionDefault, initTime);
                    instance = result;
                }
            }
        }
        return result;
    }

    @Override
    public final RealmTransport getBackground() {
        return realmTransport;
    }

    @Override
    public final com.google.android.gms.common.util.Clock getRepository() {
        return clock;
    }

    @Override
    public final TaskScheduler2 getNetwork() {
        return scheduler;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Logger3 getSettings() {
        return logger;
    }

    public static AppContext from(Context context) {
        return getInstance(context, null, null, null);
    }

    /** The default Firebase app's project options; their application id is the measurement app id. */
    public final ProjectOptions getAppInfo() {
        return ClockSource.getInstance().options;
    }

    /**
     * The run-time setting when there is one, else the default; collection is on when neither is
     * set.
     */
    public final boolean isDataCollectionEnabled() {
        Boolean set = dataCollectionEnabled;
        if (set != null) {
            return set;
        }
        Boolean byDefault = dataCollectionDefault;
        return byDefault == null || byDefault;
    }

    public final SparseArray<Long> getTimestamps() {
        return triggerTimestamps;
    }

    public final EventLogger getEventLogger() {
        return eventLogger;
    }

    public final EventLogger serviceClient() {
        return eventLogger;
    }

    /**
     * True once per context: the first call starts the session.
     */
    public final synchronized boolean isNewSession() {
        if (sessionStarted) {
            return false;
        }
        sessionStarted = true;
        return true;
    }

    /**
     * A component may be used once it exists and, where it has an initialization step, has
     * passed it.
     */
    public static void checkComponent(Object component) {
        if (component == null) {
            StateChecks.fail("Component not created");
            return;
        }
        boolean ready = true;
        if (component instanceof InitGuard) {
            ready = ((InitGuard) component).initialized;
        } else if (component instanceof DeferredInitializer) {
            ready = ((DeferredInitializer) component).initialized;
        }
        if (!ready) {
            StateChecks.fail("Component not initialized: " + component.getClass());
        }
    }

    public static void attach(Object component) { checkComponent(component); }
    public static void attachScheduler(Object component) { checkComponent(component); }
    public static void checkConfigured(Object component) { checkComponent(component); }
    public static void checkDelegate(Object component) { checkComponent(component); }
    public static void checkInitialized(Object component) { checkComponent(component); }
    public static void checkLogger(Object component) { checkComponent(component); }
    public static void checkLoggerReady(Object component) { checkComponent(component); }
    public static void checkPrefs(Object component) { checkComponent(component); }
    public static void checkScheduler(Object component) { checkComponent(component); }
    public static void ensureInitialized(Object component) { checkComponent(component); }
    public static void ensureLogger(Object component) { checkComponent(component); }
    public static void ensureLoggerReady(Object component) { checkComponent(component); }
    public static void ensureReady(Object component) { checkComponent(component); }
    public static void flushLogs(Object component) { checkComponent(component); }
    public static void initPrefs(Object component) { checkComponent(component); }
    public static void markCrashed(Object component) { checkComponent(component); }
    public static void markNewSession(Object component) { checkComponent(component); }
    public static void prepare(Object component) { checkComponent(component); }
    public static void prepareLogger(Object component) { checkComponent(component); }
    public static void registerScheduler(Object component) { checkComponent(component); }
    public static void requireAnalytics(Object component) { checkComponent(component); }
    public static void requireAvailable(Object component) { checkComponent(component); }
    public static void requireBundler(Object component) { checkComponent(component); }
    public static void requireComponent(Object component) { checkComponent(component); }
    public static void requireLogger(Object component) { checkComponent(component); }
    public static void requirePrefs(Object component) { checkComponent(component); }
    public static void requireTaskScheduler(Object component) { checkComponent(component); }
    public static void requireTracker(Object component) { checkComponent(component); }
    public static void unregister(Object component) { checkComponent(component); }
    public static void validate(Object component) { checkComponent(component); }
}
