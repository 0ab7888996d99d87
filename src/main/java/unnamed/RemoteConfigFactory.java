/*
 * Builds one remote-config object per factory, keeps it in a map under "firebase", and wires it to
 * storage caches, a fetch handler and an update store. The constructor stores its dependencies,
 * reads the app id, installs one process-wide foreground broadcaster and schedules a startup task.
 * getInstance opens the fetch, activate and defaults caches and a settings preferences file,
 * builds a client, a fetch handler and a connection, and passes them to createInstance.
 * createInstance builds the object the first time it is called and starts loading all three
 * caches. getInstance, createFetchHandler and createInstance each lock on this factory.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates and caches the remote config instance; everything it builds shares the same executor.
 */
public final class RemoteConfigFactory implements InstanceSupplier
{
    public final Context context;
    /**
     * Executor that every instance created here uses for long-running tasks.
     */
    public final ScheduledExecutorService executor;

    /**
     * Per-factory cache that holds at most the one object stored under "firebase"; it is read and
     * written only while this factory's lock is held.
     */
    public final HashMap instances;

    public final ClockSource firebaseOptions;
    public final UserPropertyManager analyticsConnector;
    /**
     * Application id taken from the options; it forms the middle of every cache and settings file
     * name.
     */
    public final String appName;
    public final TaskHandler defaultConfig;
    public final FirebaseInstallationsApi installations;
    /**
     * The same map is handed to every fetch handler built here, so they all share it.
     */
    public final HashMap listeners;

    /**
     * Process-wide copy of each factory's instance under "firebase"; a put from a later factory
     * replaces an earlier one.
     */
    public static final HashMap globalInstances;
    /**
     * One generator shared by all factories and their fetch handlers.
     */
    public static final Random random;

    static
    {
        random = new Random();
        globalInstances = new HashMap();
    }

    public RemoteConfigFactory(Context context, ScheduledExecutorService scheduledExecutorService, ClockSource firebaseOptions, FirebaseInstallationsApi installationsApi, UserPropertyManager analyticsConnector, TaskHandler remoteConfigInterop)
    {
        this.instances = new HashMap();
        this.listeners = new HashMap();
        this.context = context;
        this.executor = scheduledExecutorService;
        this.firebaseOptions = firebaseOptions;
        this.installations = installationsApi;
        this.analyticsConnector = analyticsConnector;
        this.defaultConfig = remoteConfigInterop;
        // Options are read only after ensureInitialized, and the same call comes before each
        // options or name read below.
        firebaseOptions.ensureInitialized();
        this.appName = firebaseOptions.options.applicationId;

        AtomicReference listenerRef = ModeBroadcaster.pendingRef;
        Application application = (Application) context.getApplicationContext();

        // Installs the broadcaster at most once per process: only the thread whose compareAndSet
        // wins registers the foreground tracker and adds the listener, and a thread that loses
        // sees a non-null value and stops.
        AtomicReference ref = ModeBroadcaster.pendingRef;
        if (ref.get() == null)
        {
            ModeBroadcaster fl = new ModeBroadcaster();
            while (true)
            {
                if (ref.compareAndSet(null, fl))
                {
                    ForegroundTracker.register(application);
                    ForegroundTracker.INSTANCE.addListener(fl);
                    break;
                }

                if (ref.get() != null)
                    break;
            }
        }

        // Starts a task built around this factory on the executor; the constructor returns without
        // waiting for it.
        Tasks.call(scheduledExecutorService, new TaskCallable(this, (byte) 7));
    }

    public final synchronized AndroidKeysetBuilder createFetchHandler(CachedTaskLoader cachedTaskLoader, PrefsStore prefsStore)
    {
        TaskHandler remoteConfigInterop;
        FirebaseInstallationsApi installationsApi = this.installations;
        ClockSource app = this.firebaseOptions;
        app.ensureInitialized();
        // Only the app named "[DEFAULT]" gets the supplied default-config handler; any other app
        // gets the EMPTY provider.
        if (app.name.equals("[DEFAULT]"))
            remoteConfigInterop = this.defaultConfig;
        else
            remoteConfigInterop = DeferredValueProvider.EMPTY;

        ScheduledExecutorService executor2 = this.executor;
        Random random2 = random;
        ClockSource firebaseOptions = this.firebaseOptions;
        firebaseOptions.ensureInitialized();
        String apiKey = firebaseOptions.options.apiKey;
        ClockSource firebaseOptions2 = this.firebaseOptions;
        firebaseOptions2.ensureInitialized();
        String applicationId = firebaseOptions2.options.applicationId;
        Context context2 = this.context;

        // Both timeout arguments come from the stored fetch_timeout_in_seconds value, which is 60
        // when it has never been set.
        ConfigFetchHttpClient httpClient = new ConfigFetchHttpClient(
                context2,
                applicationId,
                apiKey,
                prefsStore.preferences.getLong("fetch_timeout_in_seconds", 60L),
                prefsStore.preferences.getLong("fetch_timeout_in_seconds", 60L));

        HashMap listeners = this.listeners;

        // The fields are set one by one after construction; the returned builder shares this
        // factory's executor, random generator and listener map.
        AndroidKeysetBuilder keysetBuilder = new AndroidKeysetBuilder(0);
        keysetBuilder.installations = installationsApi;
        keysetBuilder.defaultConfig = remoteConfigInterop;
        keysetBuilder.executor = executor2;
        keysetBuilder.random = random2;
        keysetBuilder.fetchTask = cachedTaskLoader;
        keysetBuilder.client = httpClient;
        keysetBuilder.prefs = prefsStore;
        keysetBuilder.listeners = listeners;
        return keysetBuilder;
    }

    public final FetchConfig getInstance()
    {
        synchronized (this)
        {
            // The three loaders come from process-wide caches, so another factory with the same
            // app id receives the same loader objects.
            CachedTaskLoader fetchedCache = getStorageCache("fetch");
            CachedTaskLoader activatedCache = getStorageCache("activate");
            CachedTaskLoader defaultsCache = getStorageCache("defaults");
            Context context = this.context;
            String appName = this.appName;
            StringBuilder sb = new StringBuilder("frc_");
            sb.append(appName);
            sb.append("_firebase_settings");
            // Mode 0 is Context.MODE_PRIVATE; the file is named frc_<app id>_firebase_settings.
            SharedPreferences preferences = context.getSharedPreferences(sb.toString(), 0);
            PrefsStore prefsStore = new PrefsStore(preferences);

            RemoteConfigClient configClient = new RemoteConfigClient(
                    this.executor,
                    activatedCache,
                    defaultsCache
            );

            ClockSource firebaseOptions1 = this.firebaseOptions;
            TaskHandler remoteConfigInterop = this.defaultConfig;
            firebaseOptions1.ensureInitialized();

            ClosableHandle dependency = null;
            // The default-config dependency is attached only for the default app, so clients for
            // other apps get no listener from it.
            if (firebaseOptions1.name.equals("[DEFAULT]")) {
                dependency = new ClosableHandle(remoteConfigInterop);
            }

            if (dependency != null)
            {
                ValueHolder valueHolder = new ValueHolder(dependency);
                // The add is made while holding the listeners collection's own monitor.
                synchronized (configClient.listeners)
                {
                    configClient.listeners.add(valueHolder);
                }
            }

            ClosableHandle dependency1 = new ClosableHandle((byte) 24);
            dependency1.activateTask = activatedCache;
            dependency1.defaultsTask = defaultsCache;

            ScheduledExecutorService executor = this.executor;
            SocketConnection connection = new SocketConnection((byte) 18, false);
            // The set is backed by a ConcurrentHashMap, so several threads can change it without
            // an outside lock.
            connection.pendingSet = Collections.newSetFromMap(new ConcurrentHashMap());
            connection.activateTask = activatedCache;
            connection.dependency = dependency1;
            connection.executor = executor;

            // Every call builds fresh helpers, but createInstance keeps them only on the first
            // call; later calls return the stored object, and their new helpers are dropped.
            return createInstance(
                    this.firebaseOptions,
                    this.installations,
                    this.analyticsConnector,
                    this.executor,
                    fetchedCache,
                    activatedCache,
                    defaultsCache,
                    createFetchHandler(fetchedCache, prefsStore),
                    configClient,
                    prefsStore,
                    connection
            );
        }
    }

    public final FetchConfig createInstance(ClockSource firebaseOptions, FirebaseInstallationsApi installationsApi, UserPropertyManager userPropertyManager, Executor executor, CachedTaskLoader cachedTaskLoader, CachedTaskLoader cachedTaskLoader2, CachedTaskLoader cachedTaskLoader3, AndroidKeysetBuilder androidKeysetBuilder, RemoteConfigClient remoteConfigClient, PrefsStore prefsStore, SocketConnection connection)
    {
        synchronized (this)
        {
            // The check and the insert happen under the same lock, so two threads cannot each
            // build an instance for this factory.
            if (!this.instances.containsKey("firebase"))
            {
                Context context = this.context;
                firebaseOptions.ensureInitialized();

                UserPropertyManager userPropertyManager1;
                // Analytics reach the instance only for the default app; other apps get null.
                if (firebaseOptions.name.equals("[DEFAULT]")) {
                    userPropertyManager1 = userPropertyManager;
                } else {
                    userPropertyManager1 = null;
                }

                Context context2 = this.context;

                BackingStore backingStore;

                // Locks this again, which Java allows because monitors are reentrant and the outer
                // lock is already held.
                synchronized(this) {
                    ScheduledExecutorService scheduledExecutorService = this.executor;

                    backingStore = new BackingStore();

                    // This one set serves as both the store's listener set and the updater's, so
                    // listeners added through one are seen by the other.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();

                    backingStore.listenerSet = linkedHashSet;

                    ConfigUpdater configUpdater = new ConfigUpdater(
                        firebaseOptions,
                        installationsApi,
                        androidKeysetBuilder,
                        cachedTaskLoader2,
                        context2,
                        linkedHashSet,
                        prefsStore,
                        scheduledExecutorService
                    );

                    backingStore.updater = configUpdater;
                    backingStore.executor = scheduledExecutorService;
                }

                FetchConfig firebaseRemoteConfigImpl =
                        new FetchConfig(
                                context,
                                userPropertyManager1,
                                executor,
                                cachedTaskLoader,
                                cachedTaskLoader2,
                                cachedTaskLoader3,
                                androidKeysetBuilder,
                                remoteConfigClient,
                                prefsStore,
                                backingStore,
                                connection
                        );

                // Once the object exists, calls fetchTask on the activate, defaults and fetch
                // loaders, in that order.
                cachedTaskLoader2.fetchTask();
                cachedTaskLoader3.fetchTask();
                cachedTaskLoader.fetchTask();

                // The object is stored in both maps before returning; the static map holds
                // whichever factory's object was stored last.
                this.instances.put("firebase", firebaseRemoteConfigImpl);
                globalInstances.put("firebase", firebaseRemoteConfigImpl);
            }

            FetchConfig firebaseRemoteConfig = (FetchConfig) this.instances.get("firebase");
            return firebaseRemoteConfig;
        }
    }

    public final CachedTaskLoader getStorageCache(String str)
    {
        // For example, app id APP with str "defaults" gives frc_APP_firebase_defaults.json.
        String name = "frc_" + this.appName +
                "_firebase_" + str
                + ".json";

        ScheduledExecutorService scheduledExecutorService = this.executor;
        Context context = this.context;

        // One cache per file name, shared process-wide
        ContextKeyedCache contextKeyedCache;
        synchronized (ContextKeyedCache.class) {
            HashMap cacheInstances = ContextKeyedCache.instances;
            if (!cacheInstances.containsKey(name)) {
                // The first caller's context and executor are used to build each cache and loader;
                // later callers with a different context or executor still get those first ones.
                cacheInstances.put(name, new ContextKeyedCache(context, name));
            }
            contextKeyedCache = (ContextKeyedCache) cacheInstances.get(name);
        }

        // One loader per cache file, shared process-wide
        CachedTaskLoader cachedTaskLoader;
        synchronized (CachedTaskLoader.class) {
            // Loaders are keyed by the cache's own fileName, not by the name built above.
            String fileName = contextKeyedCache.fileName;
            HashMap loaderInstances = CachedTaskLoader.instances;
            if (!loaderInstances.containsKey(fileName)) {
                loaderInstances.put(fileName, new CachedTaskLoader(scheduledExecutorService, contextKeyedCache));
            }
            cachedTaskLoader = (CachedTaskLoader) loaderInstances.get(fileName);
        }
        return cachedTaskLoader;
    }
}
